package gov.nih.nlm.umls.meta;

/**
 * An element that carries a content view flag; the content view and cvf are two names for it.
 */
public interface ContentViewElement
{
  public ContentView getContentView();
  public void setContentView(ContentView cvf);
  /**
   * Several element types repeat getCvf and setCvf with these signatures; one implementation
   * method serves each pair.
   */
  public ContentView getCvf();
  public void setCvf(ContentView cvf);
}
