/*
 * Forwards each mouse click it receives, unchanged, to the owning GetTermsFrame's tableRowClicked
 * handler.
 */
package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class GetTermsFrameClosure9 extends MouseAdapter 
  {
    /**
     * Set once in the constructor, so every click reaches the same frame.
     */
    private final GetTermsFrame owner;
    GetTermsFrameClosure9(GetTermsFrame aFrame)
      {
        owner=aFrame;
      }
    public void mouseClicked(MouseEvent inEvent) 
      {
        owner.tableRowClicked(inEvent);
      }
  }
