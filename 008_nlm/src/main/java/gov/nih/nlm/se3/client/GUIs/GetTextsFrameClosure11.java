/*
 * Forwards each mouse click it receives to the owning GetTextsFrame's tableHeaderClicked handler.
 */
package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class GetTextsFrameClosure11 extends MouseAdapter 
  {
    private final GetTextsFrame owner;
    GetTextsFrameClosure11(GetTextsFrame aFrame)
      {
        owner=aFrame;
      }
    public void mouseClicked(MouseEvent inEvent) 
      {
        // The frame's mTable is read on each click, not captured at construction.
        owner.tableHeaderClicked(inEvent,owner.mTable);
      }
  }
