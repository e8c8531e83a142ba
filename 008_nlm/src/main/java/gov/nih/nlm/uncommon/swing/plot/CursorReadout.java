/*
 * Shows ActivePlot cursor values as colored text rows, 14 pixels apart, inside a beveled white
 * panel. Painting goes through an offscreen image: paintComponent rebuilds it with a full draw
 * only when it is missing or the size changed, and otherwise just copies it. cursorValuesChanged
 * redraws only the changed rows into that image and requests a repaint; until the first paint
 * creates the image, it does nothing. mCurrentValues holds the rows last drawn into the image, and
 * the incremental redraw compares against them.
 */
package gov.nih.nlm.uncommon.swing.plot;

import gov.nih.nlm.uncommon.swing.GraphicsUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class CursorReadout extends JComponent
{
    
    private ActivePlot mActivePlot = null;
    private ActivePlot.CursorValue[] mCurrentValues = new ActivePlot.CursorValue[0];
    
    /**
     * Offscreen buffer and the size it was made for; a size change forces a rebuild.
     */
    private Image mImage = null;
    private int mImageWidth = 0;
    private int mImageHeight = 0;
    
    public CursorReadout(ActivePlot inActivePlot) 
    {
    	
        mActivePlot = inActivePlot;
        
        try
        {
            jbInit();
        }
        catch (java.lang.Exception e)
        {
            System.err.println(ExceptionUtils.report(e));
        }
        
    }
    
    private void jbInit() throws Exception
    {
    	
        setOpaque(true);
        setPreferredSize(new Dimension(200, 100));
        
    }
    
    /**
     * Updates the image row by row. A row is redrawn when it is new, when its existence changed,
     * or when its text changed.
     */
    protected void drawNumbersOnly(Graphics inGraphics)
    {
        
        ActivePlot.CursorValue[] theCursorValues = mActivePlot.getCursorValues();
        Insets theBorderInsets = getInsets();
        Rectangle theNumberRect = new Rectangle(theBorderInsets.left, theBorderInsets.top,
                getWidth() - theBorderInsets.left - theBorderInsets.right,
                getHeight() - theBorderInsets.top - theBorderInsets.bottom);
        theNumberRect.x++;
        theNumberRect.y++;
        theNumberRect.width -= 3;
        theNumberRect.height -= 3; 
       
        for (int i = 0; i < theCursorValues.length; i++)
        {
        	
        	if (i >= mCurrentValues.length || 
        	    theCursorValues[i].getExists() != mCurrentValues[i].getExists() ||
                (theCursorValues[i].getExists() &&
                 !theCursorValues[i].getValue().equals(mCurrentValues[i].getValue())))
            {
                
                // For two present values, only the part after their common prefix is whitened.
                // Going from "x = 2.50" to "x = 2.75", the first 6 characters match, so the fill
                // starts 3 pixels plus the width of "x = 2." in, and the full new string is then
                // drawn.
                int theOffset = 3;
                if (i < mCurrentValues.length &&
                	theCursorValues[i].getExists() && mCurrentValues[i].getExists())
                {
                    String theValue = theCursorValues[i].getValue();
                    String theCurrentValue = mCurrentValues[i].getValue();
                    int j = 0;
                    for (int n = Math.min(theValue.length(), theCurrentValue.length());
                         j < n && theValue.charAt(j) == theCurrentValue.charAt(j);
                         j++);
                    theOffset += GraphicsUtils.codedStringWidth(inGraphics, theValue.substring(0, j));
                }
                
                inGraphics.setColor(Color.white);
                // Row i occupies the band starting at y + 14*i + 1 with height 14; its text
                // baseline is at y + 14*i + 13.
                inGraphics.fillRect(theNumberRect.x + theOffset, theNumberRect.y + 14*i + 1,
                                    theNumberRect.width - theOffset, 14);
        		
                if (theCursorValues[i].getExists())
                {
                    inGraphics.setColor(theCursorValues[i].getColor());
                    GraphicsUtils.drawCodedString(inGraphics, theNumberRect.x + 4, theNumberRect.y + 14*i + 13,
                                                  theCursorValues[i].getValue());
                }
				
        	}
        	
        }
        
        // Everything below the last row is whitened. This clears rows left over when the new array
        // is shorter, including the empty array returned when the pointer is outside the plot.
        // With 3 rows, the fill starts 43 pixels down.
        int theOffset = 3;
        int theYC = 14*theCursorValues.length + 1;
        
        inGraphics.setColor(Color.white);
        inGraphics.fillRect(theNumberRect.x + theOffset, theNumberRect.y + theYC,
                            theNumberRect.width - theOffset, theNumberRect.height - theYC);
        
        // Stored only after drawing, so the next call compares against what is now in the image.
        mCurrentValues = theCursorValues;
        
    }
    
    public void cursorValuesChanged()
    {
    	
        if (mImage != null)
        {
            Graphics theGraphics = mImage.getGraphics();
            drawNumbersOnly(theGraphics);
            repaint();            
        }
        
    }    
    
    /**
     * Full redraw used when the image is rebuilt. It replaces mCurrentValues with fresh values, so
     * later incremental updates start from what was drawn here.
     */
    protected void drawCursorValues(Graphics inGraphics)
    {
        
        super.paintComponent(inGraphics);
        
        Insets theBorderInsets = getInsets();
        Rectangle theNumberRect = new Rectangle(theBorderInsets.left, theBorderInsets.top,
                                                getWidth() - theBorderInsets.left - theBorderInsets.right,
                                                getHeight() - theBorderInsets.top - theBorderInsets.bottom);
        // The inner rectangle sits 1 pixel in from the insets on the left and top and 2 pixels in
        // on the right and bottom. The bevel is drawn one pixel outside it.
        theNumberRect.x++;
        theNumberRect.y++;
        theNumberRect.width -= 3;
        theNumberRect.height -= 3; 
        
        inGraphics.setColor(Color.white);
        inGraphics.fillRect(theNumberRect.x, theNumberRect.y, theNumberRect.width, theNumberRect.height);
        GraphicsUtils.bevel(inGraphics, theNumberRect.x - 1, theNumberRect.y - 1,
                            theNumberRect.width + 2, theNumberRect.height + 2, true);
        
        mCurrentValues = mActivePlot.getCursorValues();
        for (int i = 0; i < mCurrentValues.length; i++)
        {
            
            if (mCurrentValues[i].getExists())
            {
                inGraphics.setColor(mCurrentValues[i].getColor());
                GraphicsUtils.drawCodedString(inGraphics, theNumberRect.x + 4, theNumberRect.y + 14*i + 13,
                                              mCurrentValues[i].getValue());
        	}
            
        }
        
    }
    
    protected void paintComponent(Graphics inGraphics)
    {
        
        int theWidth = getWidth();
        int theHeight = getHeight();
        
        // The image is rebuilt only when it is missing or resized; otherwise it already holds the
        // current rows written by cursorValuesChanged.
        if (mImage == null || theWidth != mImageWidth || theHeight != mImageHeight)
        {
            
            mImageWidth = theWidth;
            mImageHeight = theHeight;
            
            mImage = createImage(theWidth, theHeight);
            Graphics theGraphics = mImage.getGraphics();
            
            drawCursorValues(theGraphics);
            
        }
        
        inGraphics.drawImage(mImage, 0, 0, this);
        
    }
    
}
