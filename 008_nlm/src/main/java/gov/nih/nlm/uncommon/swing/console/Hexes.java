/*
 * Generates a random hex maze spread over several levels and shows it one level at a time in a
 * console window. run builds an int[x][y][z] grid in which each cell packs a rock or space state,
 * a breadth-first step count from the start cell and a room flag. It starts over until that search
 * runs for at least 60 rounds. It then passes the same grid to one HexConsole once per level, from
 * 5 down to 1, pausing a second between levels. draw reads only the grid, colors and level that
 * diagram stores just before calling buildImage, so those fields are null until diagram has run.
 */
package gov.nih.nlm.uncommon.swing.console;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

///////////////////////////////////////////////////////////////////////////////
/**
 * Draw a warren of hexes
 */
///////////////////////////////////////////////////////////////////////////////
public class Hexes
{
	///////////////////////////////////////////////////////////////////////////
	//                              Constants
	///////////////////////////////////////////////////////////////////////////
	static final int kDx = 14, kDy = 8, kDxOvr2 = 7;
	/**
	 * Sizes of one hex cell: it is 2*kDx = 28 wide and 4*kDy = 32 tall, and rows are k3Dy = 24
	 * apart, so each row's slanted top nests 8 pixels into the row above.
	 */
	static final int kDyOvr2 = 4;
	static final int k2Dx = 28;
	static final int k2Dy = 16;
	static final int k3Dy = 24;
	static final int k4Dy = 32;
	/**
	 * Pointy-topped hexagon with its bounding box at the origin; draw moves it onto each cell with
	 * translate and then moves it back, so this shared polygon has to end every use at the origin.
	 */
	static final Polygon kHexPolygon = new Polygon(new int[] {kDx, 0, 0, kDx, 2 * kDx, 2 * kDx},
												   new int[] {0, kDy, 3 * kDy, 4 * kDy, 3 * kDy, kDy}, 6);
	/**
	 * Stair dot positions inside a hex, one for each vertical direction 6 to 11, indexed by
	 * direction minus 6.
	 */
	static final int kStairPts[][] = {{k2Dx - kDxOvr2, k3Dy - kDyOvr2}, {kDxOvr2, k3Dy - kDyOvr2},
									  {kDx, kDy}, {kDxOvr2, k2Dy - kDyOvr2},
									  {k2Dx - kDxOvr2, k2Dy - kDyOvr2}, {kDx, k3Dy}};
	/**
	 * Endpoints x1, y1, x2, y2 of the hex edge that faces in-plane direction i; direction 0 (x +
	 * 1), for example, is the right edge from (28,24) to (28,8).
	 */
	static final int kHexSides[][] = {{k2Dx, k3Dy, k2Dx, kDy}, {kDx, k4Dy, k2Dx, k3Dy}, {0, k3Dy, kDx, k4Dy},
									  {0, kDy, 0, k3Dy}, {kDx, 0, 0, kDy}, {k2Dx, kDy, kDx, 0}};
	static final int kHexCenters[][] = {{k2Dx, 0}, {kDx, k3Dy}, {-kDx, k3Dy}, {-k2Dx, 0},
										{-kDx, -k3Dy}, {kDx, -k3Dy}, {kDx, kDy}, {-kDx, kDy}, 
										{0, -k2Dy}, {-kDx, -kDy}, {kDx, -kDy}, {0, k2Dy}};
	static final Polygon kArrow[] = {new Polygon(new int[] {kDx, k2Dx, kDx}, new int[] {kDy, k2Dy, k3Dy}, 3),
									 new Polygon(new int[] {kDx / 2, k2Dx - kDx / 2, k2Dx - kDx / 2}, new int[] {k3Dy - kDyOvr2, k2Dy - kDyOvr2, k4Dy - kDyOvr2}, 3),
									 new Polygon(new int[] {k2Dx - kDx / 2, kDx / 2, kDx / 2}, new int[] {k3Dy - kDyOvr2, k2Dy - kDyOvr2, k4Dy - kDyOvr2}, 3),
									 new Polygon(new int[] {kDx, 0, kDx},           new int[] {kDy, k2Dy, k3Dy}, 3),
									 new Polygon(new int[] {kDx / 2, k2Dx - kDx / 2, kDx / 2}, new int[] {k3Dy - kDyOvr2, k2Dy - kDyOvr2, kDyOvr2}, 3),
									 new Polygon(new int[] {k2Dx - kDx / 2, kDx / 2, k2Dx - kDx / 2}, new int[] {k3Dy - kDyOvr2, k2Dy - kDyOvr2, kDyOvr2}, 3),
									 new Polygon(new int[] {k2Dx - kDx / 2, k2Dx - kDx / 2, kDx / 2}, new int[] {kDy, 2 * kDy + kDyOvr2, k3Dy}, 0),
									 new Polygon(new int[] {kDx / 2, kDx / 2, k2Dx - kDx / 2}, new int[] {kDy, 2 * kDy + kDyOvr2, k3Dy}, 0),
									 new Polygon(new int[] {kDx / 2, k2Dx - kDx / 2, kDx}, new int[] {2 * kDy, 2 * kDy, kDy}, 0),
									 new Polygon(new int[] {k2Dx - kDx / 2, kDx / 2, kDx / 2}, new int[] {kDy, 2 * kDy - kDyOvr2, k3Dy}, 0),
									 new Polygon(new int[] {kDx / 2, k2Dx - kDx / 2, k2Dx - kDx / 2}, new int[] {kDy, 2 * kDy - kDyOvr2, k3Dy}, 0),
									 new Polygon(new int[] {kDx / 2, k2Dx - kDx / 2, kDx}, new int[] {2 * kDy, 2 * kDy, k3Dy}, 0)};
	/**
	 * Each level is 20 by 20 cells, and there are 7 levels; levels 0 and 6 and the outer ring of
	 * every level start as rock.
	 */
	static final int kMapSize = 20, kMapDepth = 7;
	/**
	 * The low two bits hold the state. Space cells later gain a step count shifted left by 2 and
	 * maybe the room bit, so code tests with & kSpace, while == kSpace means a space that has no
	 * step count yet.
	 */
	static final int kUndecided = 0, kRock = 1, kSpace = 2;
	/**
	 * Keeps bits 2 to 9 (value 1020), so a count shifted back down reads from 0 to 255.
	 */
	static final int kStepsMask = 1023 & ~3;
	/**
	 * Bit 10, set on space cells that have two neighboring spaces which also neighbor each other.
	 */
	static final int kRoom = 1024;
	/**
	 * Twelve directions as x, y, z steps: 0 to 5 are the six neighbors on the same level, paired
	 * as opposites 0/3, 1/4 and 2/5; 6 to 8 go one level up, and 9 to 11 go one level down.
	 */
	static final int[] kDirX = { 1, 1, 0, -1, -1, 0, 0, -1, -1, 0, 1, 1};
	static final int[] kDirY = { 0, 1, 1, 0, -1, -1, 0, 0, -1, 0, 0, 1};
	static final int[] kDirZ = { 0, 0, 0, 0,  0,  0, 1, 1,  1,-1,-1,-1};
	/**
	 * Each step is coprime with 12, so adding it modulo 12 visits all twelve directions in twelve
	 * tries; from 2 with step 5 the order is 2, 7, 0, 5, 10, 3, 8, 1, 6, 11, 4, 9.
	 */
	static final int[] kDirStep = { 1, 5, 7, 11};
	/**
	 * For each heading, the six neighbors that a corridor turns to rock as it passes, where still
	 * undecided, so the sides of a new corridor get walls.
	 */
	static final int[][] kPerpDirs = {{1, 5, 6, 8, 10, 11}, {0, 2, 6, 7, 10, 11}, {1, 3, 6, 7,  9, 11},
									  {2, 4, 7, 8,  9, 11}, {3, 5, 7, 8,  9, 10}, {0, 4, 6, 8,  9, 10},
									  {0, 1, 2, 5,  7, 8}, {1, 2, 3, 4,  6, 8}, {0, 3, 4, 5,  6, 7},
									  {2, 3, 4, 5, 10, 11}, {0, 1, 4, 5,  9, 11}, {0, 1, 2, 3,  9, 10}};
	
	///////////////////////////////////////////////////////////////////////////
	//                               Lifecycle
	///////////////////////////////////////////////////////////////////////////
	public static class HexConsole extends GraphicsConsole
	{
		/**
		 * draw indexes this by level minus mDepth plus 0, 1 or 2, which reaches 4, so it needs at
		 * least five entries.
		 */
		private Color[] mColors;
		/**
		 * Maze grid indexed [x][y][z], set by diagram and read by draw.
		 */
		private int[][][] mMap; // [][][]: Map
		/**
		 * Level drawn on top and named in the label; draw also shows up to two higher-numbered
		 * levels behind it.
		 */
		private int mDepth;
		
		///////////////////////////////////////////////////////////////////////////////
		/**
		 * Constructor
		 */
		///////////////////////////////////////////////////////////////////////////////
		public HexConsole()
	    {
			super("Hexes", 938, 536);
	    }

		///////////////////////////////////////////////////////////////////////////////
		/**
		 * Draw the levels of the map
		 */
		///////////////////////////////////////////////////////////////////////////////
		@Override
		public void draw(Graphics2D inGraphics, int inWidth, int inHeight)
		{
			// Label at the top left naming the current level.
			drawString(inGraphics, "Level " + mDepth, 10, 20, 0, false, Color.black, Color.white, Color.gray);
			
			// Draw the foundations (room floors) for the levels
			int theXOff0 = 280;
			// Caps the levels shown at index 6, the last level in the grid.
			int theZMax = Math.min(mDepth + 2, kMapDepth - 1);
			// Higher levels are painted first, so the current level, painted last, covers them.
			for (int z = theZMax; z >= mDepth; z--)
			{
				// The floor pattern
				inGraphics.setColor(mColors[1 + z - mDepth]);
				// Each level moves kDx + 2 right and kDy + 2 down per level number, so z = 2 lands
				// at 312, 20, against 280, 0 for z = 0.
				int theXOff1 = theXOff0 + z * kDx + z * 2;
				int theYOff1 = z * kDy + z * 2;
				for (int y = 0; y < kMapSize; y++)
				{
					// Draw one line
					int theYOff2 = theYOff1 + y * k3Dy;	
					// Each row moves 24 down and half a hex left, which staggers it under the row
					// above; each column then adds a full hex width of 28.
					int theXOff2 = theXOff1 - y * kDx;	
					for (int x = 0; x < kMapSize; x++)
					{
						// Draw one element
						if ((mMap[x][y][z] & kSpace) != 0)
						{
							int theXOff3 = theXOff2 + x * k2Dx;
							// Translate, fill, translate back, so kHexPolygon is at the origin
							// again for the next cell.
							kHexPolygon.translate(theXOff3, theYOff2);
							inGraphics.fillPolygon(kHexPolygon);
							kHexPolygon.translate(-theXOff3, -theYOff2);
						}
						
					}
				}
				
				// The walls from the floor above
				if (z < theZMax)
				{
					// Edges of level z+1 are drawn over the filled floor of z in the color of z+1,
					// so the higher level shows as outlines, not as a floor that hides the lower
					// one.
					int zz = z + 1;
					inGraphics.setColor(mColors[1 + zz - mDepth]);
					theXOff1 = theXOff0 + zz * kDx + zz * 2;
					theYOff1 = zz * kDy + zz * 2;
					for (int y = 0; y < kMapSize; y++)
					{
						// Draw one line
						int theYOff2 = theYOff1 + y * k3Dy;	
						int theXOff2 = theXOff1 - y * kDx;	
						for (int x = 0; x < kMapSize; x++)
						{
							// Draw one element
							if ((mMap[x][y][zz] & kSpace) != 0)
							{
								int theXOff3 = theXOff2 + x * k2Dx;
								for (int i = 0; i < 6; i++)
								{
									// An edge is drawn where the same-level neighbor has the rock
									// bit; Math.max turns a -1 index into 0, since the start room
									// opens cells with x or y equal to 0.
									if ((mMap[Math.max(0, x + kDirX[i])][Math.max(0, y + kDirY[i])][zz] & kRock) != 0)
									{
										inGraphics.drawLine(theXOff3 + kHexSides[i][0], theYOff2 + kHexSides[i][1],
															theXOff3 + kHexSides[i][2], theYOff2 + kHexSides[i][3]);
									}
								}
							}
						}
					}
				}
				
				// The staircases up
				inGraphics.setColor(mColors[2 + z - mDepth]);
				theXOff1 = theXOff0 + z * kDx + z * 2;
				theYOff1 = z * kDy + z * 2;
				for (int y = 0; y < kMapSize; y++)
				{
					// Draw one line
					int theYOff2 = theYOff1 + y * k3Dy;	
					int theXOff2 = theXOff1 - y * kDx;	
					for (int x = 0; x < kMapSize; x++)
					{
						// Draw one element
						if ((mMap[x][y][z] & kSpace) != 0)
						{
							// Directions 6 to 8 go one level up; each one that reaches a space
							// gets a dot at its kStairPts spot.
							for (int i = 6; i < 6 + 3; i++)
							{
								if ((mMap[Math.max(0, x + kDirX[i])][Math.max(0, y + kDirY[i])][z + kDirZ[i]] & kSpace) != 0)
								{
									int theXOff3 = theXOff2 + x * k2Dx;
									int theXC = theXOff3 + kStairPts[i - 6][0];
									int theYC = theYOff2 + kStairPts[i - 6][1];
									inGraphics.fillOval(theXC - 3, theYC - 3, 7, 7);
								}
								
							}
						}
					}
				}
				
				// The staircases down
				if (z == mDepth)
				{
					// Down stairs, directions 9 to 11, are drawn only for the current level, in
					// mColors[0].
					inGraphics.setColor(mColors[z - mDepth]);
					theXOff1 = theXOff0 + z * kDx + z * 2;
					theYOff1 = z * kDy + z * 2;
					for (int y = 0; y < kMapSize; y++)
					{
						// Draw one line
						int theYOff2 = theYOff1 + y * k3Dy;	
						int theXOff2 = theXOff1 - y * kDx;	
						for (int x = 0; x < kMapSize; x++)
						{
							// Draw one element
							if ((mMap[x][y][z] & kSpace) != 0)
							{
								for (int i = 6 + 3; i < 6 + 6; i++)
								{
									if ((mMap[Math.max(0, x + kDirX[i])][Math.max(0, y + kDirY[i])][z + kDirZ[i]] & kSpace) != 0)
									{
										int theXOff3 = theXOff2 + x * k2Dx;
										int theXC = theXOff3 + kStairPts[i - 6][0];
										int theYC = theYOff2 + kStairPts[i - 6][1];
										inGraphics.fillOval(theXC - 3, theYC - 3, 7, 7);
									}
									
								}
							}
						}
					}
				}
				
				// The step counts
				theXOff1 = theXOff0 + z * kDx + kDx + z * 2;
				// Extra offsets of kDx and k2Dy + 5 put the number's baseline near the middle of
				// the hex.
				theYOff1 = z * kDy + k2Dy + 5 + z * 2;
				for (int y = 0; y < kMapSize; y++)
				{
					// Draw one line
					int theYOff2 = theYOff1 + y * k3Dy;	
					int theXOff2 = theXOff1 - y * kDx;	
					for (int x = 0; x < kMapSize; x++)
					{
						// Draw one element
						int theValue = mMap[x][y][z];
						if ((theValue & kSpace) != 0)
						{
							// Reads the breadth-first distance back from bit 2. Only counts
							// divisible by 4 are labelled, as the count over 4, so 28 shows as 7;
							// green marks room cells and red marks the rest.
							int theSteps = (theValue & kStepsMask) >> 2;
							if (theSteps % 4 == 0)
							{
								int theXOff3 = theXOff2 + x * k2Dx;
								String theNumber = String.valueOf(theSteps / 4);
								if ((theValue & kRoom) != 0)
									inGraphics.setColor(Color.green);
								else
									inGraphics.setColor(Color.red);
								// Moves 3 pixels left per digit to center the label roughly on the
								// hex.
								inGraphics.drawString(theNumber, theXOff3 - theNumber.length() * 3, theYOff2);
							}
						}
					}
				}
				
			}
			
			// Reset
			inGraphics.setColor(Color.black);
		}
		
		///////////////////////////////////////////////////////////////////////////////
		/**
		 * Draw a puzzle-map
		 * @param inColors the colors
		 * @param inMap the map
		 * @param inDepth the lowest level
		 */
		///////////////////////////////////////////////////////////////////////////////
		public void diagram(Color[] inColors, int[][][] inMap, int inDepth)
		{
			// Only the array references are stored, so inColors and inMap must stay valid for
			// later draws.
			mColors = inColors;
			mMap = inMap;
			mDepth = inDepth;
			buildImage();
		}
		
	}

	///////////////////////////////////////////////////////////////////////////
	//                               Functions
	///////////////////////////////////////////////////////////////////////////
	public static void run()
	throws Exception
	{
		// Create the colors
		Color[] theColors = new Color[kMapDepth - 2];
		// Five grays, 120 to 248 in steps of 32, one for each color index that draw uses.
		for (int i = 0; i < kMapDepth - 2; i++)
			theColors[i] = new Color(120 + i * 32, 120 + i * 32, 120 + i * 32);
		
		// Find a random maze with a long solution
		int theSteps;
		// The whole maze is built again until the step search lasts at least 60 rounds.
		int[][][] theMap;
		do
		{
			// Start with all rock
			theMap = new int[kMapSize][kMapSize][kMapDepth];
			// Counts the spaces made so far; later corridors end sooner as it grows.
			int theNSpaces = 0;
			for (int i = 0; i < kMapSize; i++)
			{
				for (int j = 0; j < kMapSize; j++)
				{
					// Levels 0 and 6 become solid rock, and the next loop walls the outer ring of
					// levels 1 to 5, so each undecided cell lies inside that shell and every step
					// from one stays in the grid.
					theMap[i][j][0] = kRock;
					theMap[i][j][kMapDepth - 1] = kRock;
				}
			}
			for (int i = 1; i < kMapDepth - 1; i++)
			{
				for (int j = 0; j < kMapSize; j++)
				{
					theMap[j][0][i] = kRock;
					theMap[j][kMapSize - 1][i] = kRock;
					theMap[0][j][i] = kRock;
					theMap[kMapSize - 1][j][i] = kRock;
				}
			}
			
			// Create the start room
			for (int i = 0; i < 4; i++)
			{
				for (int j = 0; j < 4; j++)
				{
					// 4 by 4 start room in the corner of level 1; it replaces the border rock at x
					// or y 0.
					theMap[i][j][1] = kSpace;
					theNSpaces++;
				}
			}
			
			// Add upper stairs to the stack
			int theNInStack = 0;
			int[] theStack = new int[1024];
			// Positions are packed as x*1000000 + y*1000 + z, so (3,3,2) becomes 3003002; these
			// five cells on level 2 sit over the start room and seed the carving.
			theStack[theNInStack++] = 3 * 1000000 + 3 * 1000 + 2;
			theStack[theNInStack++] = 3 * 1000000 + 1 * 1000 + 2;
			theStack[theNInStack++] = 1 * 1000000 + 3 * 1000 + 2;
			theStack[theNInStack++] = 3 * 1000000 + 2 * 1000 + 2;
			theStack[theNInStack++] = 2 * 1000000 + 3 * 1000 + 2;
			theMap[3][3][2] = kSpace;
			theMap[3][1][2] = kSpace;
			theMap[1][3][2] = kSpace;
			theMap[3][2][2] = kSpace;
			theMap[2][3][2] = kSpace;
			theNSpaces += 5;
			
			// Build some voids
			int theNVoids = kMapSize - 4;
			for (int i = 0; i < theNVoids; i++)
			{
				int theX, theY, theZ;
				do
				{
					// The offsets of 2 and 1 keep the pick off the border rock, so all six
					// neighbors used below are inside the grid.
					theX = 2 + RandomUtils.randomIndex(kMapSize - 4);
					theY = 2 + RandomUtils.randomIndex(kMapSize - 4);
					theZ = 1 + RandomUtils.randomIndex(kMapDepth - 2);
				} while (theMap[theX][theY][theZ] != kUndecided);
				theMap[theX][theY][theZ] = kSpace;
				theNSpaces++;
				for (int j = 0; j < 6; j++)
				{
					int theXP = theX + kDirX[j];
					int theYP = theY + kDirY[j];
					int theZP = theZ + kDirZ[j];
					if (theMap[theXP][theYP][theZP] == kUndecided)
					{
						theMap[theXP][theYP][theZP] = kSpace;
						theNSpaces++;
						theStack[theNInStack++] = theXP * 1000000 + theYP * 1000 + theZP;
						for (int k = 6; k < 12; k++)
						{
							int theXP2 = theXP + kDirX[k];
							int theYP2 = theYP + kDirY[k];
							int theZP2 = theZP + kDirZ[k];
							if (theMap[theXP2][theYP2][theZP2] == kUndecided)
							{
								theMap[theXP2][theYP2][theZP2] = kRock;
							}
						}
					}
				}
			}

			// Use stack to pick next space to go to
			while (theNInStack > 0)
			{
				// The top entry is only read here and is dropped only once no undecided neighbor
				// is left, so one place can branch more than once.
				int thePos = theStack[theNInStack - 1];
				int theX = thePos / 1000000;
				int theY = (thePos - theX * 1000000) / 1000;
				int theZ = thePos - theX * 1000000 - theY * 1000;
				
				// Find an open direction, starting from a random one
				boolean theGo = false;
				// Starts from a random same-level direction and a random coprime step, so up to
				// all twelve directions get checked.
				int theDir = RandomUtils.randomIndex(6);
				int theStep = kDirStep[RandomUtils.randomIndex(kDirStep.length)];
				for (int i = 0; i < 12; i++)
				{
					int theXP = theX + kDirX[theDir];
					int theYP = theY + kDirY[theDir];
					int theZP = theZ + kDirZ[theDir];
					if (theMap[theXP][theYP][theZP] == kUndecided)
					{
						theGo = true;
						break;
					}
					theDir = (theDir + theStep) % 12;
				}
				
				// Nothing, ascend the stack
				if (!theGo)
				{
					theNInStack--;
				}
				
				// Go in that direction
				else
				{
					// Extends a corridor one cell at a time until a random stop, a stair, or a
					// decided cell ahead.
					while (true)
					{
						// Make sure all perpindicular spaces are no-space
						for (int i = 0; i < kPerpDirs[theDir].length; i++)
						{
							// Before each move, undecided cells beside the current cell for this
							// heading become rock.
							int thePerpDir = kPerpDirs[theDir][i];
							int theXP = theX + kDirX[thePerpDir];
							int theYP = theY + kDirY[thePerpDir];
							int theZP = theZ + kDirZ[thePerpDir];
							if (theMap[theXP][theYP][theZP] == kUndecided)
							{
								theMap[theXP][theYP][theZP] = kRock;
							}
						}
						theX += kDirX[theDir];
						theY += kDirY[theDir];
						theZ += kDirZ[theDir];
						// The corridor ends in rock with odds of 1 in max(8 - spaces/200, 2): 1 in
						// 8 at the start, 1 in 5 at 600 spaces, and 1 in 2 from 1200 on.
						if (RandomUtils.randomIndex(Math.max(8 - theNSpaces / 200, 2)) == 0)
						{
							theMap[theX][theY][theZ] = kRock;
							break;
						}
						theMap[theX][theY][theZ] = kSpace;
						theNSpaces++;
						
						// Add to stack for up, down-stairs
						if (theDir >= 6)
						{
							// A stair is one vertical step: its cell is pushed for later branching
							// and walled above and below, and the corridor stops.
							theStack[theNInStack++] = theX * 1000000 + theY * 1000 + theZ;
							
							// Build walls around new place
							for (int i = 6; i < 12; i++)
							{
								int theXP = theX + kDirX[i];
								int theYP = theY + kDirY[i];
								int theZP = theZ + kDirZ[i];
								if (theMap[theXP][theYP][theZP] == kUndecided)
								{
									theMap[theXP][theYP][theZP] = kRock;
								}
							}
							break;
						}
						
						// Possibly stop here and branch from this place later
						else if (RandomUtils.randomIndex(3) == 0)
						{
							// One chance in three to end a corridor here and leave its end for
							// later branching.
							theStack[theNInStack++] = theX * 1000000 + theY * 1000 + theZ;
							break;
						}
						
						// Blocked ahead, branch from this place later
						int theXP = theX + kDirX[theDir];
						int theYP = theY + kDirY[theDir];
						int theZP = theZ + kDirZ[theDir];
						// The corridor goes on only while the cell ahead is undecided, which the
						// next move needs.
						if (theMap[theXP][theYP][theZP] != kUndecided)
						{
							theStack[theNInStack++] = theX * 1000000 + theY * 1000 + theZ;
							break;
						}
					}
				}
			}
			System.out.println(theNSpaces + " spaces");

			// Count steps to every space from the starting point
			theSteps = 1;
			// The search starts at the corner (0,0,1) with step 1; that cell's packed position is
			// just 1.
			theMap[0][0][1] |= theSteps << 2;
			int theNextNInStack = 0;
			int[] theNextStack = new int[1024];
			theNextStack[theNextNInStack++] = 1;
			while (true)
			{
				theSteps++;
				// The current and next stacks swap each round, so every cell found in a round gets
				// that round's theSteps.
				int[] theHoldStack = theStack;
				theStack = theNextStack;
				theNextStack = theHoldStack;
				int theHoldNInStack = theNInStack;
				theNInStack = theNextNInStack;
				theNextNInStack = theHoldNInStack;
				// The next stack is reused empty, and the count moved into it by the swap is
				// dropped.
				theNextNInStack = 0;
				while (theNInStack > 0)
				{
					int thePos = theStack[theNInStack - 1];
					int theX = thePos / 1000000;
					int theY = (thePos - theX * 1000000) / 1000;
					int theZ = thePos - theX * 1000000 - theY * 1000;
					theNInStack--;
					for (int i = 0; i < 12; i++)
					{
						// Clamping to 0 covers start room cells at x or y 0.
						int theXP = Math.max(0, theX + kDirX[i]);
						int theYP = Math.max(0, theY + kDirY[i]);
						int theZP = theZ + kDirZ[i];
						// Only a space with no count equals kSpace exactly, so each cell is
						// numbered once, at its first and shortest distance.
						if (theMap[theXP][theYP][theZP] == kSpace)
						{
							theMap[theXP][theYP][theZP] |= theSteps << 2;
							theNextStack[theNextNInStack++] = theXP * 1000000 + theYP * 1000 + theZP;
						}
					}
				}
				// When a round finds nothing, theSteps is one past the largest distance, and that
				// is the value checked against 60.
				if (theNextNInStack <= 0)
					break;
			}
			System.out.println(theSteps + " steps");
		} while (theSteps < 60);
		
		// Turn undecided and unreached places into rock, mark room spaces
		for (int i = 0; i < kMapDepth; i++)
		{
			// The outer ring is skipped, so start room cells at x or y 0 keep their values and are
			// never marked as room.
			for (int j = 1; j < kMapSize - 1; j++)
			{
				for (int k = 1; k < kMapSize - 1; k++)
				{
					int theValue = theMap[k][j][i];
					// Undecided cells, and spaces that the search never reached (still exactly
					// kSpace), become rock.
					if (theValue == kUndecided || theValue == kSpace)
					{
						theMap[k][j][i] = kRock;
						continue;
					}
					if ((theValue & kSpace) != 0)
					{
						// Walks the six same-level neighbors in ring order, pairing 5 with 0
						// first; two open neighbors next to each other form a triangle of spaces
						// and mark the cell as room, while a straight one-wide corridor has its
						// two open neighbors opposite each other.
						int kk = k + kDirX[5];
						int jj = j + kDirY[5];
						boolean theLastNoWall = (theMap[kk][jj][i] & kSpace) != 0;
						for (int l = 0; l < 6; l++)
						{
							kk = k + kDirX[l];
							jj = j + kDirY[l];
							boolean theNoWall = (theMap[kk][jj][i] & kSpace) != 0;
							if (theNoWall && theLastNoWall)
							{
								theMap[k][j][i] |= kRoom;
								break;
							}
							theLastNoWall = theNoWall;
						}
					}
				}
			}
		}
		
		// Show the maze
		HexConsole theHexConsole = new HexConsole();
		// Each call stores a new top level and calls buildImage, from level 5 down to 1, a second
		// apart.
		for (int i = kMapDepth - 2; i > 0; i--)
		{
			theHexConsole.diagram(theColors, theMap, i);
			Thread.sleep(1000);
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	//                               Tests
	///////////////////////////////////////////////////////////////////////////
	/**
	 * Test main
	 * @param inArgs Testing arguments
	 */
	public static void main(String[] inArgs)
	{
		try
		{
			// Any Throwable from building or showing the maze is reported on standard error and
			// does not leave main.
			run();
		}
		catch (Throwable e)
		{
			System.err.println(ExceptionUtils.report(e));
		}
	}
}
