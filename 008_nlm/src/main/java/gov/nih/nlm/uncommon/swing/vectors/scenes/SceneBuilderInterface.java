/*
 * Contract for building a Scene3D and updating it given a frame count.
 */
package gov.nih.nlm.uncommon.swing.vectors.scenes;

public interface SceneBuilderInterface {
    public Scene3D buildScene();
    public Scene3D updateScene(Scene3D inScene3D, int inNFrames);
}
