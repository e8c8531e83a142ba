package gov.nih.nlm.uncommon.swing.animation;

import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Test-launcher class for a variety of animation examples.
 */
public class Tests extends JFrame {  // project's "root" widget
    // CLASS CONSTANTS:
    
    private static final int kNSamples = 1; // the number of animations to test
    
    // ATTRIBUTES:
    
    private AnimationPanel[] mAnimationSamples = null;
    
    // CONSTRUCTOR AND INITIALIZERS:
    
    /**
     * Class constructor.  Initialize all Swing components...
     */
    public Tests() {
        // window events are handled explicitly in this class:
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        
        // doing the basic initialization:
        try {
            // A failure here is only reported, so the frame can still be shown partly built.
            jbInit();
        } catch (Exception e) {
            System.err.println(ExceptionUtils.report(e));
        }
    }
    
    /**
     * Component initialization.
     */
    private void jbInit() throws Exception {
        // setting up the frame and all its components:
        this.setResizable(true);
        this.setTitle(" Animation Samples");
        // Disposing is not the last step: processWindowEvent also exits the VM on closing.
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        JPanel theMainPanel = new JPanel();
        theMainPanel.setPreferredSize(new Dimension(500, 520));
        theMainPanel.setBorder(BorderFactory.createEmptyBorder(8, 5, 5, 5));
        theMainPanel.setLayout(new GridBagLayout());
        
        // adding several animation panels:
        mAnimationSamples = new AnimationPanel[kNSamples];
        for (int i = 0; i < kNSamples; i++) {
            JPanel theSamplePanel = new JPanel();
            theSamplePanel.setLayout(new GridBagLayout());
            JButton theGoButton = new JButton();
            // The index is read back from this label as "Go N", so the listener depends on this
            // text.
            theGoButton.setText("Go " + (i + 1));
            theGoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent inEvent) {
                    String theText = ((JButton)inEvent.getSource()).getText();
                    int theSampleIndex =
                        Integer.parseInt(theText.substring(3)) - 1;
                    mAnimationSamples[theSampleIndex].toggle();
                }
            });
            theSamplePanel.add(theGoButton, new GridBagConstraints(
                0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
            // Only indices below kNSamples are built. With kNSamples = 1, only Sample4 is created.
            if (i == 0) {
                mAnimationSamples[i] = new Sample4();
            } else if (i == 1) {
                mAnimationSamples[i] = new Sample3();
            } else if (i == 2) {
                mAnimationSamples[i] = new Sample2();
            } else if (i == 3) {
                mAnimationSamples[i] = new Sample1();
            }
            theSamplePanel.add(mAnimationSamples[i], new GridBagConstraints(
                0, 1, 1, 1, 100, 100, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            // Each sample panel takes its own column i in the single row.
            theMainPanel.add(theSamplePanel, new GridBagConstraints(
                i, 0, 1, 1, 100, 100, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
        
        // installing the main panel as the window's content:
        this.setContentPane(theMainPanel);
    }
    
    // OPERATIONS:
    
    /**
     * Override the handler for WINDOW_EVENT_MASK windows event requests.
     */
    @Override
    protected void processWindowEvent(WindowEvent e) {
        
        // calling the superclass implementation:
        super.processWindowEvent(e);
        
        // handling explicit exit requests:
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            // Closing the window ends the whole process, not just this frame.
            System.exit(0);
        }
    }
    
    // LAUNCH MAIN METHOD:
    
    /**
     * This is the app launcher.  Set the "look&feel" and instantiate
     * an instance of the main user interface (GUI) object...
     */
    public static void main(String[] args) {
        try {
            String theLookAndFeel = "javax.swing.plaf.metal.MetalLookAndFeel";
            // An unavailable look and feel throws here and is handled by the catch below, which
            // exits with status 1.
            UIManager.setLookAndFeel(theLookAndFeel);
            
            // instantiating this module's "root" object:
            Tests theTests = new Tests();
            theTests.pack(); // adjusting window size for its elements
            theTests.setLocation(10, 10); // shifting the window's location
            theTests.setVisible(true); // showing the main window
            
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
