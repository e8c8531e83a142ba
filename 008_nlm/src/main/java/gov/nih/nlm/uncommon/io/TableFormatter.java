/*
 * Lays out text in fixed columns. Callers fill cells left to right with add and close each row
 * with endRow, and the rows are kept as String arrays. toString then fixes every column's width,
 * either the set width or the longest cell, pads or cuts each cell to that width and joins the
 * cells with the separator between row prefix and suffix. Subclasses can override escape to
 * transform cells as they are stored.
 */
package gov.nih.nlm.uncommon.io;

import gov.nih.nlm.common.utils.StrUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class TableFormatter
{
   static final String __ID = "$Id: TableFormatter.java,v 1.4 2007/10/04 14:04:43 jdoe Exp $";
   static final String ME   = TableFormatter.class.getName();

   /*
    *  Constants
    */

   public static final short kAlignLeft  = 1;
   /**
    * An alignment other than kAlignRight is laid out like kAlignLeft.
    */
   public static final short kAlignRight = 2;

   /**
    * A column with this width is made as wide as its longest cell.
    */
   public static final int kAutoWidth = -1;

   /*
    *  Inner Types
    */

   private static class Column
   {
      public short mAlignment = kAlignLeft;
      public int   mWidth     = kAutoWidth;
   }

   /*
    *  Fields
    */

   private ArrayList               mRowList    = new ArrayList(200);
   private final int               mNumColumns;
   private final Column[]          mColumns;
   /**
    * The row being filled; null means the next add starts a new row, so endRow only has to clear
    * it.
    */
   private String[]                mCurrentRow = null;
   private int                     mCurrentColumn = 0;
   private String                  mRowPrefix = "";
   private String                  mRowSuffix = "";
   private String                  mColumnSeparator = " ";


   /*
    *  Construction
    */

   public TableFormatter(
      int pNumColumns
   )
   {
      mNumColumns = pNumColumns;
      mColumns = new Column[mNumColumns];
      for (int c = 0; c < mNumColumns; c++)
         mColumns[c] = new Column();
   }

   /*
    *  Implementation
    */

   private Column getColumn(
      int pColumnIndex
   )
   {
      // An index at or past the column count gets a message that names the limit.
      if (pColumnIndex >= mColumns.length)
         throw new IllegalArgumentException("this table only has " + mColumns.length + " columns, "
            + "but you tried to format the one with index " + pColumnIndex);
      return mColumns[pColumnIndex];
   }

   public int numColumns()
   {
      return mColumns.length;
   }

   public int numRows()
   {
      return mRowList.size();
   }

   /*
    *  Public Methods
    */

   public void setColumnSeparator(
      String pColumnSeparator
   )
   {
      mColumnSeparator = pColumnSeparator;
   }

   public void setRowPrefix(
      String pRowPrefix
   )
   {
      mRowPrefix = pRowPrefix;
   }

   public void setRowSuffix(
      String pRowSuffix
   )
   {
      mRowSuffix = pRowSuffix;
   }

   public void setAlignment(
      int pColumnIndex,
      short pAlignment
   )
   {
      getColumn(pColumnIndex).mAlignment = pAlignment;
   }

   public void setWidth(
      int pColumnIndex,
      int pWidth
   )
   {
      getColumn(pColumnIndex).mWidth = pWidth;
   }

   public final TableFormatter add(boolean pBoolean)
   {
      return add(Boolean.toString(pBoolean));
   }

   public final TableFormatter add(double pDouble)
   {
      return add(Double.toString(pDouble));
   }

   public final TableFormatter add(int pInt)
   {
      return add(Integer.toString(pInt));
   }

   /**
    * Stores the escaped value in the next cell of the open row, first starting a row if none is
    * open; cells a row never receives stay null and print blank, and an add past the last column
    * without endRow throws ArrayIndexOutOfBoundsException.
    */
   public TableFormatter add(String pString)
   {
      if (mCurrentRow == null)
      {
         mCurrentRow = new String[mColumns.length];
         mCurrentColumn = 0;
         // The row is listed as soon as it is created, so it is printed even if endRow is never
         // called.
         mRowList.add(mCurrentRow);
      }

      mCurrentRow[mCurrentColumn] = escape(mCurrentColumn, pString);

      mCurrentColumn++;

      return this;
   }

   /**
    * A null object throws NullPointerException.
    */
   public final TableFormatter add(Object pObject)
   {
      return add(pObject.toString());
   }

   public final TableFormatter endRow()
   {
      mCurrentRow = null;
      return this;
   }

   /**
    * Subclasses can transform each cell here, knowing its column, as it is added; this version
    * stores the value unchanged.
    */
   protected String escape(
      int pColumnIndex,
      String pStringValue
   )
   {
      return pStringValue;
   }

   public StringBuffer toString(
         StringBuffer pBuf)
   {
      // initialize the column widths
      int[] vColumnWidths = new int[mColumns.length];
      // Fixed widths are copied; auto-width columns start at 0 and grow in the next pass.
      for (int c = 0; c < mColumns.length; c++)
      {
         Column vColumn = mColumns[c];
         if (vColumn.mWidth >= 0)
             vColumnWidths[c] = vColumn.mWidth;
      }

      // scan for strings longer than the column width
      for (Iterator vRowIt = mRowList.iterator(); vRowIt.hasNext();)
      {
         String[] vRow = (String[]) vRowIt.next();
         for (int c = 0; c < mColumns.length; c++)
         {
            Column vColumn = mColumns[c];
            if (vColumn.mWidth == kAutoWidth)
            {
               String vFormatted = vRow[c];
               if (vFormatted == null) continue;
               int vItemWidth = vFormatted.length();
               if (vItemWidth > vColumnWidths[c])
                  vColumnWidths[c] = vItemWidth;
            }
         }
      }

      // now print everything out
      for (Iterator vRowIt = mRowList.iterator(); vRowIt.hasNext(); )
      {
         String[] vRow = (String[]) vRowIt.next();
         pBuf.append(mRowPrefix);
         for (int c = 0; c < mColumns.length; c++)
         {
            Column vColumn = mColumns[c];
            int vColumnWidth = vColumnWidths[c];
            String vField = vRow[c];
            if (vField == null)
               vField = "";
            // A cell is cut only when it is longer than a fixed width, since an auto width equals
            // the longest cell; shorter cells go to StrUtil.pad with spaces, with side -1 for
            // right-aligned columns and 1 for others.
            if (vField.length() > vColumnWidth)
               vField = vField.substring(0, vColumnWidth);
            else
            {
               int vSide = (vColumn.mAlignment == kAlignRight) ? -1 : 1;
               vField = StrUtil.pad(vField, vColumnWidths[c], vSide, ' ');
            }
            // The separator goes only between cells, never before the first or after the last.
            if (c > 0)
               pBuf.append(mColumnSeparator);
            pBuf.append(vField);
         }
         // Each row ends with the suffix and '\n', whatever the platform's line separator.
         pBuf.append(mRowSuffix).append('\n');
      }

      return pBuf;
   }

   public String toString()
   {
      // The initial capacity assumes about ten characters per cell.
      return toString(new StringBuffer(numRows() * numColumns() * 10)).toString();
   }

   /**
    * In this demo, column 0 is right-aligned with auto width, so "COUNT" sets its width to 5 and
    * 42, 606 and 2021 are padded to 5; column 2 takes width 6 from "KILLER".
    */
   public static void main(String[] pArgs)
   {
      TableFormatter tf = new TableFormatter(3);
      tf.setColumnSeparator(" | ");
      tf.setAlignment(0, kAlignRight);
      tf.setAlignment(1, kAlignLeft);
      tf.setRowPrefix("\t");
      tf.add("COUNT").add("KIND").add("KILLER").endRow();
      tf.add(42).add("leopards").add(true).endRow();
      tf.add(606).add("snakes").add(false).endRow();
      tf.add(2021).add("bees").add(true).endRow();
      System.out.println(tf);
   }
}
