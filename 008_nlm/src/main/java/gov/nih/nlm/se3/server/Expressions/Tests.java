/*
 * Builds random query expression trees and runs test passes over them: XML round trips, node
 * walking and replacement, expansion, simplification, evaluation of fixed or file-loaded XML
 * queries, and timing runs. The random generators start from a random doc and area taken from the
 * search definitions store. They then recurse downward, each call adopting one new child into the
 * node it is given and reading that node's doc, area and expansion to decide what may be built
 * next. Each test pass prints its progress to standard output; the evaluation passes write their
 * results through the debug log. The main method runs only the explicit expression search, via
 * run, and closes all logging even when that search throws. Two static fields are shared across
 * calls: a lazily loaded cache of test terms and a counter that keeps generated labels distinct.
 */
package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.DocScoreStepper;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AlwaysNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndFavorNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.ConstantNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.FavorNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.MissingNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.NotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.OrNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.AdjacentNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.ExcludeNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FarNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.MergeNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.NearNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.StretchNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.BoostNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.ChopNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.ClipNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.CropNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.WeightNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.AreaNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.DocNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExactScoreNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.FreeScoreNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TextNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TokensNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextRangeNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokenNode;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Extends ReportUtils so that kDivider, kEOL, formatPercent, formatDuration and formatDouble can
 * be used without qualification. Every member is static, and no instance is ever created.
 */
public class Tests extends ReportUtils {

    static final String kLogName             = "Tests";

    /**
     * Both file paths are read from preferences once, when the class is initialised. The terms
     * file feeds getRandomTokens and testBulkSearch; the expressions file feeds
     * testExpressionSearch.
     */
    static final String kTestTermsFilename = Preferences.getString("se3.tests.test_terms_file");
    static final String kTestExprsFilename = Preferences.getString("se3.tests.test_exprs_file");

    /**
     * Sets the iteration count for each random pass (XML conversion, walker, expand, simplify),
     * and also sets the divisor used for the per-iteration timing averages.
     */
    static final int kTestSize = 10000;

    /**
     * Holds the term list parsed from the terms file. It stays null until getRandomTokens first
     * takes the file branch, and is then reused for the rest of the process.
     */
    static private String[]    gTestSearches        = null;

    /**
     * Supplies a distinct suffix for each LabelNode. It is never reset, so labels stay unique
     * across all expressions generated in one run.
     */
    static private int gLabelId = 0;

    /**
     * Returns a text from the exact area by sampling at evenly spaced indexes, not at every index.
     * With 10000 unique texts, the step is 100 and there are 100 steps, so the index is a multiple
     * of 100. With 10 texts, the step is 3 (the square root 3.16 is truncated) and 10 / 3 gives 3
     * steps, so the index is 0, 3 or 6.
     */
    static private String getRandomText(ExactArea inExactArea) {
        int theNUniqueTexts = inExactArea.getNUniqueTexts();
        // The empty case must be handled first, because a step size of zero would make the
        // division below throw. For an area with no texts, a made-up "Text" string with a numeric
        // suffix is returned instead.
        if (theNUniqueTexts == 0) {
            return "Text" + (100 + RandomUtils.randomIndex(900));
        } else {
            int theStepSize = (int) Math.sqrt(theNUniqueTexts);
            int theNSteps = theNUniqueTexts / theStepSize;
            int theTextDx = theStepSize * RandomUtils.randomIndex(theNSteps);
            return ExactOccrStore.getTextForAreaAndTextDx(inExactArea, theTextDx);
        }
    }

    /**
     * Returns a single token by the same square-root stride sampling as getRandomText. A free area
     * with no tokens yields a "Token" string followed by one letter, offset from 'A'.
     */
    static private String getRandomToken(FreeArea inFreeArea) {
        int theNUniqueTokens = inFreeArea.getNUniqueTokens();
        if (theNUniqueTokens == 0) {
            return "Token" + (char) ('A' + RandomUtils.randomIndex(16));
        } else {
            int theStepSize = (int) Math.sqrt(theNUniqueTokens);
            int theNSteps = theNUniqueTokens / theStepSize;
            int theTokenDx = theStepSize * RandomUtils.randomIndex(theNSteps);
            return FreeOccrStore.getTokenForAreaAndTokenDx(inFreeArea, theTokenDx);
        }
    }

    /**
     * Returns a search string for a free area. An area with no tokens gets a "Token" string with a
     * numeric suffix. Otherwise, 30% of calls get one stride-sampled token from the area, and the
     * rest get a whole term line drawn at random from the terms file.
     */
    static private String getRandomTokens(FreeArea inFreeArea) {
        int theNUniqueTokens = inFreeArea.getNUniqueTokens();
        if (theNUniqueTokens == 0) {
            return "Token" + (100 + RandomUtils.randomIndex(900));
        } else if (RandomUtils.uniformDeviate() < 0.3) {
            int theStepSize = (int) Math.sqrt(theNUniqueTokens);
            int theNSteps = theNUniqueTokens / theStepSize;
            int theTokenDx = theStepSize * RandomUtils.randomIndex(theNSteps);
            return FreeOccrStore.getTokenForAreaAndTokenDx(inFreeArea, theTokenDx);
        } else {
            // The terms file is read and parsed only on the first call that reaches this branch. A
            // load failure is rethrown unchecked, together with the file name.
            if (gTestSearches == null) {
                String theData;
                try {
                    theData = TextFileUtils.loadTextFile(kTestTermsFilename);
                } catch (Exception e) {
                    throw new RuntimeException("Cant load file, " + kTestTermsFilename, e);
                }
                // Everything before the first '#' is dropped, so the file must contain a '#'; if
                // it does not, indexOf returns -1 and substring throws.
                theData = theData.substring(theData .indexOf("#"));
                ArrayList theTermList = new ArrayList();
                StringTokenizer theTokenizer = new StringTokenizer(theData, "\r\n");
                while (theTokenizer.hasMoreTokens()) {
                    String theLine = theTokenizer.nextToken().trim();
                    // Blank lines and '#' comment lines are skipped. Each remaining line is
                    // expected to start with a number column followed by a space, the layout that
                    // testBulkSearch parses.
                    if (theLine.length()>0 && !theLine.startsWith("#")) {
                        // Keeps only the text after the first space, which removes the leading
                        // number column. For example, "17 heart attack" becomes "heart attack". A
                        // data line with no space would make substring(-1) throw.
                        theLine = theLine.substring(theLine.indexOf(' ')).trim();
                        theTermList.add(theLine);
                    }
                }
                gTestSearches = (String[]) theTermList.toArray(new String[theTermList.size()]);
            }
            // Each later call picks uniformly from the cached list, without reading the file
            // again.
            return gTestSearches[RandomUtils.randomIndex(gTestSearches .length)];
        }
    }

    /**
     * Adopts exactly one TextNode, built from a random text of the node's exact area.
     * ExactScoreNode children are filled this way.
     */
    static private void makeRandomExactHitScopeChild(ExprNode inNode) {
        ExprNode theChild = null;

        ExactArea theExactArea = inNode.getExactArea();

        String theText = getRandomText(theExactArea);
        theChild =  new TextNode(theText, false, false);
        inNode.adopt(theChild);
    }

    /**
     * Grows a random subtree of free-text hit nodes under the given node, using the node's free
     * area for every token. The first draw splits the cases as follows: 55% leaf, 15% stretch, 15%
     * adjacent or merge, 15% exclude, far or near. The leaf branch is the only one that returns
     * without recursing, so tree depth is bounded only in probability.
     */
    static private void makeRandomFreeHitScopeChild(ExprNode inNode) {
        ExprNode theChild = null;

        FreeArea theFreeArea = inNode.getFreeArea();

        double theChance = RandomUtils.uniformDeviate();
        if (theChance < 0.55) {
            //  Leaf Nodes
            theChance = RandomUtils.uniformDeviate();
            // Within the leaf share, 10% become a TokenNode with one sampled token. The other 90%
            // become a TokensNode whose search string may be a multi-word term from the terms
            // file.
            if (theChance <= 0.1) {
                String theToken = getRandomToken(theFreeArea);
                theChild = new TokenNode(theToken);
            }
            else {
                String theTokens = getRandomTokens(theFreeArea);
                theChild =  new TokensNode(theTokens, false, false);
            }
            inNode.adopt(theChild);
            return;
        }
        else if (theChance < 0.70) {
            //  Conditioners (Stretch)
            boolean theInAsTerm  = RandomUtils.uniformDeviate() > 0.5;
            boolean theBefore = RandomUtils.uniformDeviate() > 0.5;
            String theToken = getRandomToken(theFreeArea);
            // StretchNode takes one random token plus two coin-flip flags. It then gets exactly
            // one recursive child.
            theChild = new StretchNode(theInAsTerm, theBefore, theToken);
            inNode.adopt(theChild);
            makeRandomFreeHitScopeChild(theChild);
            return;
        }
        else if (theChance < 0.85) {
            //  Near Conditioners
            theChance = RandomUtils.uniformDeviate();
            // Adjacent gets 60% of this branch and Merge gets 40%. Adjacent also takes a coin-flip
            // as-term flag.
            if (theChance <= 0.6) {
                //  Adjacent and Merge
                boolean theInAsTerm  = RandomUtils.uniformDeviate() > 0.5;
                theChild = new AdjacentNode(theInAsTerm);
            }
            else {
                theChild = new MergeNode();
            }
            inNode.adopt(theChild);
            // There are always at least two children. The Poisson draw is halved and truncated
            // before being added to 2, so draws 0 and 1 add nothing, draws 2 and 3 add one, and
            // draws 4 and 5 add two.
            int theNChildren = 2 + (int) (0.5 * RandomUtils.poissonDeviate());
            for (int i = 0; i < theNChildren ; i++) {
                makeRandomFreeHitScopeChild(theChild);
            }
            return;
        }
        else {
            //  Far Conditioners
            theChance = RandomUtils.uniformDeviate();
            // In this branch, Exclude gets 40%, Far gets 30% and Near gets 30%. Far and Near each
            // take left and right distances, which are randomIndex(5) offset by 2.
            if (theChance <= 0.4) {
                theChild = new ExcludeNode();
            }
            else if (theChance <= 0.7) {
                int theLeftDistance = RandomUtils.randomIndex(5) + 2;
                int theRightDistance= RandomUtils.randomIndex(5) + 2;
                theChild = new FarNode(theLeftDistance, theRightDistance);
            }
            else {
                int theLeftDistance = RandomUtils.randomIndex(5) + 2;
                int theRightDistance= RandomUtils.randomIndex(5) + 2;
                theChild = new NearNode(theLeftDistance, theRightDistance);
            }
            inNode.adopt(theChild);
            // Every node in the far group gets exactly two recursive children, whatever kind it
            // is.
            for (int i = 0; i < 2 ; i++) {
                makeRandomFreeHitScopeChild(theChild);
            }
            return;
        }
    }

    /**
     * Adds one random child to a node in document scope and usually recurses into that child. The
     * node's doc, area and expansion decide which branch is taken. An area node is favoured while
     * no area is set, and an expansion node while the expansion is -1. Content nodes (terms, text
     * ranges, score nodes) are built only once both an area and an expansion are present. Boolean
     * combiners and unary wrappers can appear at any depth.
     */
    static private void makeRandomDocScopeChild(ExprNode inNode) {
        ExprNode theChild = null;
        Doc  theDoc   = inNode.getDoc();
        Area theArea = inNode.getArea();
        int  theExpansion = inNode.getExpansion();

        // An area node needs a doc with areas, then a 5% draw when an area is already set (or none
        // set), then an 80% draw. Under a SearchNode, which already carries an area, this branch
        // fires about 4% of the time (0.05 times 0.8). The following else-if is taken when the
        // expansion is set and a 95% draw passes, or otherwise on a 20% draw. Anything left over
        // falls through to an ExpansionNode.
        if (theDoc.getNAreas() > 0 && (theArea == null || RandomUtils.uniformDeviate() < 0.05) && RandomUtils.uniformDeviate() < 0.8) {
            //  Make Area Node
            int theNExactAreas = theDoc.getNExactAreas();
            int theNFreeAreas = theDoc.getNFreeAreas();
            boolean theSelectExact;
            // When the doc has both kinds of area, an exact area is chosen 40% of the time.
            // Otherwise, an exact area is chosen only if the doc has any.
            if (theNExactAreas > 0 && theNFreeAreas > 0) {
                theSelectExact = RandomUtils.uniformDeviate() < 0.4;
            } else {
                theSelectExact = theNExactAreas > 0;
            }

            if (theSelectExact) {
                int theAreaIndex = RandomUtils.randomIndex(theNExactAreas);
                ExactArea theExactArea = theDoc.getExactArea(theAreaIndex);
                theChild = new AreaNode(theExactArea);
            } else {
                int theAreaIndex = RandomUtils.randomIndex(theNFreeAreas);
                FreeArea theFreeArea = theDoc.getFreeArea(theAreaIndex);
                theChild = new AreaNode(theFreeArea);
            }
            inNode.adopt(theChild);
            // The recursion under the new AreaNode keeps building, using that area.
            makeRandomDocScopeChild(theChild);
        }
        else if ((theExpansion != -1 && !(RandomUtils.uniformDeviate() < 0.05)) || !(RandomUtils.uniformDeviate() < 0.8)) {
            // 10% of this branch ends in a constant leaf with no recursion. Half of these are an
            // AlwaysNode with a random boolean, and half a ConstantNode holding a tenth, computed
            // as randomIndex(10) / 10.
            if (RandomUtils.uniformDeviate() < 0.1) {
                double theChance = RandomUtils.uniformDeviate();
                if (theChance < 0.5) {
                    boolean theValue = RandomUtils.uniformDeviate() > 0.5;
                    theChild = new AlwaysNode(theValue);
                }
                else {
                    double theValue = (double) RandomUtils.randomIndex(10) / 10;
                    theChild = new ConstantNode(theValue);
                }
                inNode.adopt(theChild);
            }
            else if (theArea != null && theExpansion > -1 && RandomUtils.uniformDeviate() < 0.7) {
                // Area type 2 is a free area
                if (theArea.getType() == Area.kFreeAreaType) {
                    // The cast depends on the type check above. A free area yields a MissingNode
                    // 10% of the time, and otherwise a TermNode whose search text comes from
                    // getRandomTokens.
                    FreeArea theFreeArea = (FreeArea) theArea;
                    double theChance = RandomUtils.uniformDeviate();
                    if (theChance < 0.1) {
                        //  Generate Missing Node
                        theChild = new MissingNode();
                    }
                    else {
                        //  Generate Term Node
                        String theTokens = getRandomTokens(theFreeArea);
                        theChild = new TermNode(theTokens, false, false);
                    }
                    inNode.adopt(theChild);
                } else {
                    // An exact area splits 20% MissingNode, 60% TermNode on a sampled text, and
                    // 20% TextRangeNode.
                    ExactArea theExactArea = (ExactArea) theArea;
                    double theChance = RandomUtils.uniformDeviate();
                    if (theChance < 0.2) {
                        //  Generate Missing Node
                        theChild = new MissingNode();
                    }
                    else if (theChance < 0.8) {
                        //  Generate Term Node
                        String theText = getRandomText(theExactArea);
                        theChild = new TermNode(theText, false, false);
                    }
                    else {
                        // Generate Text Range Node
                        String theMinText = null;
                        boolean theMinAllTexts = false;
                        boolean theMinExclusive = false;
                        // Each bound is present 80% of the time. A present bound sets its
                        // all-texts and exclusive flags on separate 20% draws. An absent bound
                        // stays null with both flags false, which leaves that side of the range
                        // open.
                        if (RandomUtils.uniformDeviate() < 0.8) {
                            theMinText = getRandomText(theExactArea);
                            theMinAllTexts = RandomUtils.uniformDeviate() > 0.8;
                            theMinExclusive = RandomUtils.uniformDeviate() > 0.8;
                        }
                        String theMaxText = null;
                        boolean theMaxAllTexts = false;
                        boolean theMaxExclusive = false;
                        if (RandomUtils.uniformDeviate() < 0.8) {
                            theMaxText = getRandomText(theExactArea);
                            theMaxAllTexts = RandomUtils.uniformDeviate() > 0.8;
                            theMaxExclusive = RandomUtils.uniformDeviate() > 0.8;
                        }
                        // The min and max texts are sampled independently, so min may sort after
                        // max; the range is not reordered.
                        theChild = new TextRangeNode(theMinText, theMaxText, theMinAllTexts, theMaxAllTexts, theMinExclusive, theMaxExclusive);
                    }
                    inNode.adopt(theChild);
                }
            }
            else if (theArea != null && theExpansion > -1 && RandomUtils.uniformDeviate() < 0.2) {

                // Area type 1 is an exact area
                if (theArea.getType() == Area.kExactAreaType) {
                    // The score node kind follows the area type. An exact area gets ExactScoreNode
                    // with one TextNode, and a free area gets FreeScoreNode with a random free-hit
                    // subtree. Both branches return at once.
                    theChild = new ExactScoreNode();
                    inNode.adopt(theChild);
                    makeRandomExactHitScopeChild(theChild);
                    return;
                } else {
                    theChild = new FreeScoreNode();
                    inNode.adopt(theChild);
                    makeRandomFreeHitScopeChild(theChild);
                    return;
                }
            }
            else if (RandomUtils.uniformDeviate() < 0.5) {
                //  Make Conditioner
                int theNChildren = 2 + (int) (0.5 * RandomUtils.poissonDeviate());
                double theChance = RandomUtils.uniformDeviate();
                // The combiner shares are And 40%, AndNot 10%, AndFavor 20% and Or 30%. AndNot
                // gets its fuzzy flag on a 20% draw.
                if (theChance <= 0.4) {
                    theChild = new AndNode();
                }
                else if (theChance <= 0.5) {
                    boolean theFuzzy = RandomUtils.uniformDeviate() > 0.8;
                    theChild = new AndNotNode(theFuzzy);
                    theNChildren = 2;
                }
                else if (theChance <= 0.7) {
                    // The strength is 1 / (0.01 + 0.98u). With u = 0 it is 100; with u = 0.5 it is
                    // 1 / 0.5 = 2; as u nears 1 it falls to about 1.0101. Small u therefore gives
                    // large strengths.
                    double theStrength = 1.0 / (0.01 + 0.98 * RandomUtils.uniformDeviate());
                    theChild = new AndFavorNode(theStrength);
                    theNChildren = 2;
                }
                else {
                    theChild = new OrNode();
                }
                // Each operand is grown by a separate recursive call on the same combiner. The
                // combiner's doc, area and expansion state therefore applies to every operand.
                inNode.adopt(theChild);
                for (int i = 0; i < theNChildren ; i++) {
                    makeRandomDocScopeChild(theChild);
                }
            }
            else {
                //  Anything Else
                double theChance = RandomUtils.uniformDeviate();
                // Each of the ten unary wrappers gets 10%, except DocNode, which gets 20%
                // (thresholds up to 0.2). Every wrapper then gets one recursive child below.
                if (theChance <= 0.2) {
                    // DocNode switches to a random doc from the search definitions. The recursion
                    // then reads its doc, area and expansion from the new node.
                    Doc theChildDoc = SearchDefsStore.getSearchDefs().getDoc(RandomUtils.randomIndex(SearchDefsStore.getSearchDefs().getNDocs()));
                    theChild = new DocNode(theChildDoc);
                }
                else if (theChance <= 0.3) {
                    double theStrength = 1.0 / (0.01 + 0.98 * RandomUtils.uniformDeviate());
                    theChild = new FavorNode(theStrength);
                }
                else if (theChance <= 0.4) {
                    boolean theFuzzy = RandomUtils.uniformDeviate() > 0.8;
                    theChild = new NotNode(theFuzzy);
                }
                else if (theChance <= 0.5) {
                    // The boost is 2 plus a Poisson draw, capped at 10. A draw of 3 gives 5.0; a
                    // draw of 12 gives 10.0.
                    double theValue = Math.min(10, 2+ (int) RandomUtils.poissonDeviate());
                    theChild = new BoostNode(theValue);
                }
                else if (theChance <= 0.6) {
                    // The chop fraction is a tenth, from randomIndex(10) / 10.0.
                    double theFraction = RandomUtils.randomIndex(10)/10.0;
                    theChild = new ChopNode(theFraction);
                }
                else if (theChance <= 0.7) {
                    double theMinScore = RandomUtils.randomIndex(10)/10.0;
                    double theMaxScore = (1 + RandomUtils.randomIndex(10))/10.0;
                    // The two tenths are drawn independently and then ordered, so the min never
                    // exceeds the max. For example, draws 0.7 and 0.3 give ClipNode(0.3, 0.7).
                    theChild = new ClipNode(Math.min(theMinScore, theMaxScore), Math.max(theMinScore, theMaxScore));
                }
                else if (theChance <= 0.8) {
                    // The max rank is the min rank plus a second die roll. It therefore always
                    // comes after the min rank, provided dice returns positive values.
                    int theMinRank = RandomUtils.dice(10);
                    int theMaxRank = theMinRank + RandomUtils.dice(50);
                    theChild = new CropNode(theMinRank, theMaxRank);
                }
                else if (theChance <= 0.9) {
                    // The weight factor is (1 + randomIndex(9)) / 10.0, a tenth starting at 0.1.
                    double theFactor = (1 + RandomUtils.randomIndex(9))/10.0;
                    theChild = new WeightNode(theFactor);
                }
                else {
                    // The label is built from the shared counter, and the counter is advanced
                    // straight away, so no two generated LabelNodes share a name.
                    String theLabel = "Label" + gLabelId;
                    gLabelId++;
                    theChild = new LabelNode(theLabel);
                }
                inNode.adopt(theChild);
                // A single recursive call gives the wrapper its one operand.
                makeRandomDocScopeChild(theChild);
            }
        } else {
            // For a non-free area, a 50% draw limits the expansion level to randomIndex(3). In
            // every other case, including when no area is set, the choice is randomIndex(6).
            if (theArea != null && theArea.getType() != Area.kFreeAreaType && !(RandomUtils.uniformDeviate() < 0.5)) {
                theExpansion = RandomUtils.randomIndex(3);
            } else {
                theExpansion = RandomUtils.randomIndex(6);
            }
            // The new ExpansionNode carries the chosen level, and the recursion continues under
            // it.
            theChild = new ExpansionNode(theExpansion);
            inNode.adopt(theChild);
            makeRandomDocScopeChild(theChild);
        }
    }

    /**
     * Builds one complete random expression and validates it. The root SearchNode has a random
     * doc, an area of that doc, a random expansion level and standard evaluation. Because area and
     * expansion are both set at the root, the first makeRandomDocScopeChild call mostly produces
     * content nodes, combiners or wrappers.
     */
    static private SearchNode makeRandomExpression() {
        Doc theDoc = SearchDefsStore.getSearchDefs().getDoc(RandomUtils.randomIndex(SearchDefsStore.getSearchDefs().getNDocs()));
        int theNExactAreas = theDoc.getNExactAreas();
        int theNFreeAreas  = theDoc.getNFreeAreas();
        // This uses the same exact/free choice as in makeRandomDocScopeChild: 40% exact when both
        // kinds exist, otherwise whichever kind the doc has.
        boolean theSelectExact = theNExactAreas > 0;
        if (theNExactAreas > 0 && theNFreeAreas > 0) {
            theSelectExact = RandomUtils.uniformDeviate() < 0.4;
        }

        Area theArea;
        if (theSelectExact) {
            theArea = theDoc.getExactArea(RandomUtils.randomIndex(theNExactAreas));
        } else {
            theArea = theDoc.getFreeArea(RandomUtils.randomIndex(theNFreeAreas));
        }
        int theExpansion = RandomUtils.randomIndex(6);

        SearchNode theNode = new SearchNode(theDoc, theArea, theExpansion, ExprNode.kStandardEvaluation);
        makeRandomDocScopeChild(theNode);

        try {
            // ValidateException is rethrown unchecked. A generated tree that fails validation
            // therefore aborts whichever test loop called this method.
            theNode.validate();
        } catch (ValidateException e) {
            throw new RuntimeException("Node invalid", e);
        }
        return theNode;
    }

    /**
     * For kTestSize random expressions, this converts each to XML and parses it back. The parsed
     * copy must validate and be equal to the original, or the pass throws. It prints the first 100
     * XMLs, then the average time spent in generation, serialisation and parsing.
     */
    static private void testXMLConversion() throws Exception {
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Test XML Conversion");
        System.out.println(kDivider);
        System.out.println();

        long theGenerateTime = 0;
        long theToXMLTime = 0;
        long theFromXMLTime = 0;

        XMLToExprNodes theXMLToExprNodes = new XMLToExprNodes();
        X2OParser theX2OParser = new X2OParser(theXMLToExprNodes);
        // This instance is created only for the side effects of its constructor; the result is not
        // kept, and exprNodeToXML is called statically below.
        new ExprNodesToXML();

        long theStartTime;
        long theElapsedTime;

        for (int i = 0; i < kTestSize ; i++) {
            if (i % 1000 == 0) {
                System.out.println(i);
            }

            // Time is summed in milliseconds from currentTimeMillis, around each stage separately,
            // so a stage that finishes within one clock tick adds nothing.
            theStartTime = System.currentTimeMillis();
            SearchNode theSearchNode = makeRandomExpression();
            theElapsedTime  = (System.currentTimeMillis() - theStartTime);
            theGenerateTime += theElapsedTime;

            theStartTime = System.currentTimeMillis();
            String theQueryXML = ExprNodesToXML.exprNodeToXML(theSearchNode, 0);
            theElapsedTime  = (System.currentTimeMillis() - theStartTime);
            theToXMLTime += theElapsedTime;

            theStartTime = System.currentTimeMillis();
            SearchNode theSearchNode2 = null;
            try {
                // A parse failure prints the offending XML and then rethrows the original
                // exception, which ends the pass.
                theSearchNode2 = (SearchNode) theX2OParser.xmlToObject(theQueryXML);
            } catch (Exception e) {
                System.out.println("Error !!!");
                System.out.println();
                System.out.println(theQueryXML);
                throw e;
            }
            theElapsedTime  = (System.currentTimeMillis() - theStartTime);
            theFromXMLTime += theElapsedTime;

            theSearchNode2.validate();

            // Equality here is node equality, not identity. A mismatch prints the XML and both
            // trees, flat and as tree strings, then throws.
            if (!theSearchNode.equals(theSearchNode2)) {
                System.out.println();
                System.out.println("Error !!!");
                System.out.println();
                System.out.println(theQueryXML);
                System.out.println();
                System.out.println(theSearchNode.toString());
                System.out.println();
                System.out.println(theSearchNode2.toString());
                System.out.println();
                System.out.println(theSearchNode.toTreeString());
                System.out.println();
                System.out.println(theSearchNode2.toTreeString());
                System.out.println();
                System.out.println();
                throw new Exception("XML Conversion failed");
            }

            if (i < 100) {
                System.out.println(theQueryXML);
                System.out.println();
                System.out.println();
            }
        }
        // The sum is kept as a double so that each share is a fractional ratio. If all three
        // totals are 0 ms, every share is 0 / 0.0, which is NaN.
        double theSum = theGenerateTime + theToXMLTime + theFromXMLTime;
        System.out.println("Timing results:");
        // Multiplying total milliseconds by 1000 and dividing by kTestSize gives average
        // microseconds. For example, 2500 ms over 10000 iterations is 250 microseconds.
        System.out.println("  Avg Generate:  " + (theGenerateTime * 1000 / kTestSize) + " micro secs = " + formatPercent(theGenerateTime / theSum));
        System.out.println("  Avg To XML:    " + (theToXMLTime * 1000 / kTestSize) + " micro secs = " + formatPercent(theToXMLTime / theSum));
        System.out.println("  Avg From XML:  " + (theFromXMLTime * 1000 / kTestSize) + " micro secs = " + formatPercent(theFromXMLTime / theSum));
    }

    /**
     * For kTestSize random expressions, this picks one non-root node and replaces it with
     * AlwaysNode(true) in two separate copies. One copy is walked with NodeWalker's flag true, the
     * other with it false. Each copy must differ from the original afterwards, and the two results
     * must be equal. Failures are printed rather than thrown.
     */
    static private void testWalker() {
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Test Walker");
        System.out.println(kDivider);
        System.out.println();

        int i = 0;
        while (i < kTestSize) {
            if (i % 1000 == 0) {
                System.out.println(i);
            }

            ExprNode theRootNode = null;
            ExprNode theSelectedNode = null;
            // Each node has a 10% chance of being chosen as the walk passes it. If the walk ends
            // without choosing a node, a fresh expression is generated and the search starts
            // again.
            while (true) {
                theRootNode = makeRandomExpression();

                NodeWalker theNodeWalker = new NodeWalker(theRootNode, true);
                while (true) {
                    ExprNode theNode = theNodeWalker.getNode();
                    // The root is never chosen, and neither is any node whose node name is
                    // "always".
                    if (RandomUtils.uniformDeviate() < 0.1 && !theNode.equals(theRootNode) && !theNode.getNodeName().equals("always")) {
                        theSelectedNode = theNode;
                        break;
                    }
                    if (!theNodeWalker.advance()) {
                        break;
                    }
                }
                if (theSelectedNode != null) {
                    break;
                }
            }

            // One replacement instance is shared by both copies. Whether replaceNode stores it or
            // copies it is up to NodeWalker.
            ExprNode theReplacementNode = new AlwaysNode(true);

            // After a traversal mismatch, theAgainWithTrace makes the do-while repeat the same
            // replacement, this time printing each matched node.
            boolean theAgainWithTrace = false;
            do {
                //
                // Try replace on a first copy
                //
                ExprNode theCopy = theRootNode.copy();
                if (!theCopy.equals(theRootNode)) {
                    System.out.println("Copy failed");
                }
                NodeWalker theNodeWalker;
                theNodeWalker = new NodeWalker(theCopy, true);
                do {
                    ExprNode theNode = theNodeWalker.getNode();
                    // Matching uses equals, so the first node in walk order that equals the
                    // selected one is replaced. In a tree with two equal subtrees, the two walk
                    // orders can replace different ones.
                    if (theNode.equals(theSelectedNode)) {
                        if (theAgainWithTrace) {
                            System.out.println("Found node:");
                            System.out.println("  " + theNode.toString());
                        }
                        // The walk stops immediately after replacing, because at most one node
                        // must change per copy.
                        theNodeWalker.replaceNode(theReplacementNode);
                        break;
                    }
                } while (theNodeWalker.advance());
                // A copy that still equals the root after the walk means no node was replaced.
                if (theCopy.equals(theRootNode)) {
                    System.out.println("Error !!!   Replace failed:");
                    System.out.println("  Query");
                    System.out.println("    " + theRootNode.toString());
                    System.out.println("  Selected Node");
                    System.out.println("    " + theSelectedNode.toString());
                    System.out.println("  Modified Copy");
                    System.out.println("    " + theCopy.toString());
                }

                //
                // Try replace on a second copy, walking in the other order
                //
                ExprNode theCopy2 = theRootNode.copy();
                if (!theCopy2.equals(theRootNode)) {
                    System.out.println("Copy 2 failed");
                }
                theNodeWalker = new NodeWalker(theCopy2, false);
                do {
                    ExprNode theNode = theNodeWalker.getNode();
                    if (theNode.equals(theSelectedNode)) {
                        if (theAgainWithTrace) {
                            System.out.println("Found node 2:");
                            System.out.println("  " + theNode.toString());
                        }
                        theNodeWalker.replaceNode(theReplacementNode);
                        break;
                    }
                } while (theNodeWalker.advance());
                if (theCopy2.equals(theRootNode)) {
                    System.out.println("Error !!!   Replace 2 failed:");
                    System.out.println("  Query");
                    System.out.println("    " + theRootNode.toString());
                    System.out.println("  Selected Node");
                    System.out.println("    " + theSelectedNode.toString());
                    System.out.println("  Modified Copy");
                    System.out.println("    " + theCopy2.toString());
                }

                //
                //  Verify result
                //
                if (!theCopy.equals(theCopy2)) {
                    System.out.println("Error !!!  Transversal order significant");
                    System.out.println("  Query");
                    System.out.println("    " + theRootNode.toString());
                    System.out.println("  Selected Node");
                    System.out.println("    " + theSelectedNode.toString());
                    System.out.println("  Modified Copies");
                    System.out.println("    " + theCopy.toString());
                    System.out.println("    " + theCopy2.toString());
                    // Setting the flag causes one more pass of the do-while, with tracing turned
                    // on.
                    theAgainWithTrace = true;
                }
            } while (theAgainWithTrace);
            i++;
        }
    }

    /**
     * Expands a copy of each random expression and prints the first 100 cases where the expanded
     * tree differs from the original. Nothing is thrown.
     */
    static private void testExpand() {
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Test Expand");
        System.out.println(kDivider);
        System.out.println();

        int n = 0;
        for(int i=0; i < kTestSize; i++) {
            if (i % 1000 == 0) {
                System.out.println(i);
            }

            SearchNode theSearchNode = makeRandomExpression();
            // Expansion works on a copy, so theSearchNode stays as generated for the comparison,
            // whatever expand does to its argument.
            SearchNode theExpandedNode = (SearchNode) Expansion.expand(theSearchNode.copy());

            // n counts only differing cases. Identical results are neither printed nor counted
            // toward the limit of 100.
            if (n < 100 && !theSearchNode.equals(theExpandedNode)) {
                System.out.println("Query Node:");
                System.out.println(theSearchNode.toTreeString());
                System.out.println();
                System.out.println("Expanded Node:");
                System.out.println(theExpandedNode.toTreeString());
                System.out.println();
                System.out.println();
                System.out.println();
                n++;
            }
        }
    }

    /**
     * Expands each random expression, simplifies a copy of the expanded tree, and prints the first
     * 100 cases where simplification changed the tree.
     */
    static private void testSimplify() {
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Test Simplify");
        System.out.println(kDivider);
        System.out.println();

        int n = 0;
        for(int i=0; i < kTestSize; i++) {
            if (i % 1000 == 0) {
                System.out.println(i);
            }

            SearchNode theSearchNode = makeRandomExpression();
            // Expand is given the original here, with no copy, because only the expanded tree is
            // compared.
            SearchNode theExpandedNode = (SearchNode) Expansion.expand(theSearchNode);
            // Simplify is given a copy, so theExpandedNode remains available as the before-image
            // for the comparison.
            SearchNode theSimplifiedNode = Simplify.simplify((SearchNode) theExpandedNode.copy());

            if (n < 100 && !theExpandedNode.equals(theSimplifiedNode)) {
                System.out.println("Expanded Node:");
                System.out.println(theExpandedNode.toTreeString());
                System.out.println();
                System.out.println("Simplified Node:");
                System.out.println(theSimplifiedNode.toTreeString());
                System.out.println();
                System.out.println();
                System.out.println();
                n++;
            }
        }
    }

    /**
     * Parses one fixed query, evaluates it, and writes to the debug log: the evaluated XML, the
     * tree, and the tree annotated with up to 20 of the best-scoring docs. Any evaluation failure
     * is logged together with the tree, then rethrown.
     */
    static private void explicitExpressionSearch() throws Exception {
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Explicit Expression Search");
        System.out.println(kDivider);
        System.out.println();

        String kExpressionXML =
                "<search doc=\"Study\">" + kEOL +
                "  <area name=\"ALL-FIELDS\">" + kEOL +
                "    <term search=\"heart attack\"/>" + kEOL +
                "  </area>" + kEOL +
                "</search>";

        DebugLog.log(kLogName, "Original Expression:" + kEOL + kEOL + kExpressionXML + kEOL);

        //  Convert from XML
        XMLToExprNodes theXMLToExprNodes = new XMLToExprNodes();
        X2OParser theX2OParser = new X2OParser(theXMLToExprNodes);
        // The parser builds nodes through the XMLToExprNodes handler, and its result is cast to
        // SearchNode. The root element here is search.
        SearchNode theSearchNode = (SearchNode) theX2OParser.xmlToObject(kExpressionXML);

        //  Evaluate Expression
        long theStartTime = System.currentTimeMillis();
        SearchNode theSearchNode2;
        try {
            theSearchNode2 = EvaluateExpression.evaluateExpression(theSearchNode);
        } catch (Exception e) {
            DebugLog.log(kLogName, kEOL + "Search failed:");
            DebugLog.log(kLogName, theSearchNode.toTreeString());
            DebugLog.log(kLogName, ExceptionUtils.report(e));
            throw e;
        }
        // The timing covers only evaluateExpression; parsing and logging are not included.
        long theElapsedTime = (System.currentTimeMillis() - theStartTime);

        //  Convert to XML
        new ExprNodesToXML();
        String theResultXML = ExprNodesToXML.exprNodeToXML(theSearchNode2, 0);

        DebugLog.log(kLogName, kEOL + kDivider + kEOL + kEOL + "Evaluated Expression:" + kEOL + kEOL + theResultXML);
        DebugLog.log(kLogName, kEOL + kDivider + kEOL + kEOL + "Expression Tree:" + kEOL + kEOL + theSearchNode2.toTreeString(false));

        //  Report top scores
        DocScoreChain theDocScoreChain = theSearchNode2.docSearch(ExprNode.kStandardEvaluation);
        int theDocCount = theDocScoreChain.getDocCount();
        int[] theDocNs = new int[theDocCount];
        double[] theScores = new double[theDocCount];
        DocScoreStepper theStepper = theDocScoreChain.getDocScoreStepper();
        for (int i = 0; i < theDocCount ; i++) {
            theStepper.step();
            theDocNs[i] = theStepper.getDocN();
            theScores[i] = theStepper.getScore();
        }
        // sortMap gives indexes ordered by score, and reverseOrder flips that order. After the
        // flip, the first entries of the map index the docs taken as best.
        int[] theSortMap = SortUtils.sortMap(theScores);
        SortUtils.reverseOrder(theSortMap);
        // At most 20 docs are kept. With fewer docs, all of them are kept, and with none the array
        // is empty.
        int[] theBestDocNs = new int[Math.min(20, theDocNs.length)];
        for (int i = 0; i < theBestDocNs.length; i++) {
            theBestDocNs[i] = theDocNs[theSortMap[i]];
        }
        // The chosen doc numbers are re-sorted into ascending number order, leaving score order
        // behind, before they are passed to toTreeString for annotation.
        SortUtils.sort(theBestDocNs);
        DebugLog.log(kLogName, kEOL + kDivider + kEOL + kEOL + "Annotated Expression Tree:" + kEOL + kEOL + theSearchNode2.toTreeString(false, theBestDocNs));

        DebugLog.log(kLogName, "Time:  " + formatDuration(theElapsedTime));
    }

    /**
     * Scans the expressions file for search elements. For each one, it checks the XML round trip
     * text-for-text, evaluates it, and logs the evaluated XML and an annotated tree with timing.
     * Round-trip differences are only printed, but an evaluation failure is rethrown.
     */
    static private void testExpressionSearch() throws Exception {
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Test Expression Search");
        System.out.println(kDivider);
        System.out.println();

        //  Setup compiler
        XMLToExprNodes theXMLToExprNodes = new XMLToExprNodes();
        X2OParser theX2OParser = new X2OParser(theXMLToExprNodes);
        new ExprNodesToXML();

        //  Load expressions
        String theData;
        theData = TextFileUtils.loadTextFile(kTestExprsFilename);
        System.out.println("  Loaded expressions from " + kTestExprsFilename);

        int n = 0;
        // The scan is driven by closing tags. Each pass finds the next "</search>" in whatever
        // text remains.
        int theEndPos = theData.indexOf("</search>");
        while (theEndPos >=0) {
            // Adding 9, the length of "</search>", moves theEndPos just past the closing tag, so
            // the extracted block includes it.
            theEndPos += 9;
            // The block starts at the last "<search " before its closing tag. A closing tag with
            // no opening tag before it gives -1, and that block is skipped.
            int theStartPos = theData.substring(0, theEndPos).lastIndexOf("<search ");
            if (theStartPos >=0 && theStartPos < theEndPos) {
                String theXML = theData.substring(theStartPos, theEndPos);

                n++;

                System.out.println("Expression " + n + ":" + kEOL + theXML + kEOL);
                DebugLog.log(kLogName, kEOL + kEOL + kDivider + kEOL + "# Original Expression " + n + ":" + kEOL + kDivider + kEOL + kEOL + theXML);

                //  Convert from XML and back again
                SearchNode theSearchNode = (SearchNode) theX2OParser.xmlToObject(theXML);
                String theXML2 = ExprNodesToXML.exprNodeToXML(theSearchNode, 0);
                theXML2 = theXML2.trim();
                // The comparison is exact, after trimming only the regenerated XML. Any difference
                // in whitespace or attribute order in the file is therefore reported.
                if (!theXML.equals(theXML2)) {
                    int thePos = 0;
                    // Finds the first differing character. The report shows up to 30 characters on
                    // each side of that position in both strings.
                    while (thePos < theXML.length()  &&  thePos < theXML2.length()  &&
                            theXML.charAt(thePos) == theXML2.charAt(thePos)) {
                        thePos++;
                    }
                    System.out.println("Error - XMLs differ near char " + thePos);
                    System.out.println("Original XML:");
                    System.out.println(theXML.substring(Math.max(0, thePos - 30), Math.min(theXML.length(), thePos + 30)));
                    System.out.println("Translated XML:");
                    System.out.println(theXML2.substring(Math.max(0, thePos - 30), Math.min(theXML2.length(), thePos + 30)));
                }

                //  Evaluate expression
                long theStartTime = System.currentTimeMillis();
                SearchNode theSearchNode2;
                try {
                    // The same evaluation and failure logging as explicitExpressionSearch are
                    // used. The timing covers only this call.
                    theSearchNode2 = EvaluateExpression.evaluateExpression(theSearchNode);
                } catch (Exception e) {
                    DebugLog.log(kLogName, kEOL + "Search failed:");
                    DebugLog.log(kLogName, theSearchNode.toTreeString());
                    DebugLog.log(kLogName, ExceptionUtils.report(e));
                    throw e;
                }
                long theElapsedTime = (System.currentTimeMillis() - theStartTime);

                //  Convert to XML
                String theResultXML = ExprNodesToXML.exprNodeToXML(theSearchNode2, 0);

                DebugLog.log(kLogName, kEOL + kDivider + kEOL + "# Evaluated Expression " + n + ":" + kEOL + kDivider + kEOL + kEOL + theResultXML + kEOL +
                        "Time:  " + formatDuration(theElapsedTime) + kEOL + kEOL);
                // The annotation uses every doc number returned by a fresh doc search on the
                // evaluated tree, so that doc search runs again here.
                DebugLog.log(kLogName, kEOL + kDivider + kEOL + "# Expression Tree " + n + ":" + kEOL + kDivider + kEOL + kEOL +
                        theSearchNode2.toTreeString(true, theSearchNode2.docSearch(ExprNode.kStandardEvaluation).getDocNs()) + kEOL +
                        "Time:  " + formatDuration(theElapsedTime) + kEOL + kEOL);
            }

            // The data consumed so far is cut off, including a skipped block, so the next indexOf
            // moves on to later content.
            theData = theData.substring(theEndPos);
            theEndPos = theData. indexOf("</search>");
        }
    }

    /**
     * Evaluates a small adjacency query first, without timing it, and discards its result. It then
     * evaluates and times a larger one, an adjacency of three merges of common words. Only the
     * second evaluation is timed and printed. On failure, the tree and the error report are
     * printed and the exception is rethrown.
     */
    static private void testBigChains()  throws Exception {
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Big Chains");
        System.out.println(kDivider);
        System.out.println();

        String kWarmupExpressionXML =
                "<search doc=\"Study\">" + kEOL +
                "  <area name=\"ALL-FIELDS\">" + kEOL +
                "    <free_score>" + kEOL +
                "      <adjacent as_term=\"true\">" + kEOL +
                "        <merge>" + kEOL +
                "          <tokens search=\"heart\" expand=\"None\"/>" + kEOL +
                "          <tokens search=\"hearts\" expand=\"None\"/>" + kEOL +
                "        </merge>" + kEOL +
                "        <merge>" + kEOL +
                "          <tokens search=\"attack\" expand=\"None\"/>" + kEOL +
                "          <tokens search=\"attacks\" expand=\"None\"/>" + kEOL +
                "        </merge>" + kEOL +
                "      </adjacent>" + kEOL +
                "    </free_score>" + kEOL +
                "  </area>" + kEOL +
                "</search>";

        //  Convert from XML
        XMLToExprNodes theXMLToExprNodes = new XMLToExprNodes();
        X2OParser theX2OParser = new X2OParser(theXMLToExprNodes);
        SearchNode theSearchNode = (SearchNode) theX2OParser.xmlToObject(kWarmupExpressionXML);

        //  Evaluate Expression
        try {
            EvaluateExpression.evaluateExpression(theSearchNode);
        } catch (Exception e) {
            System.out.println("Search failed:");
            System.out.println(theSearchNode.toTreeString());
            System.out.println(ExceptionUtils.report(e));
            throw e;
        }

        String kTimedExpressionXML =
                "<search doc=\"Study\">" + kEOL +
                "  <area name=\"ALL-FIELDS\">" + kEOL +
                "    <free_score>" + kEOL +
                "      <adjacent as_term=\"true\">" + kEOL +
                "        <merge>" + kEOL +
                "          <tokens search=\"above\" expand=\"None\"/>" + kEOL +
                "          <tokens search=\"below\" expand=\"None\"/>" + kEOL +
                "          <tokens search=\"in\" expand=\"None\"/>" + kEOL +
                "          <tokens search=\"of\" expand=\"None\"/>" + kEOL +
                "        </merge>" + kEOL +
                "        <merge>" + kEOL +
                "          <tokens search=\"a\" expand=\"None\"/>" + kEOL +
                "          <tokens search=\"an\" expand=\"None\"/>" + kEOL +
                "          <tokens search=\"the\" expand=\"None\"/>" + kEOL +
                "        </merge>" + kEOL +
                "        <merge>" + kEOL +
                "          <tokens search=\"disease\" expand=\"None\"/>" + kEOL +
                "          <tokens search=\"diseases\" expand=\"None\"/>" + kEOL +
                "          <tokens search=\"disorder\" expand=\"None\"/>" + kEOL +
                "          <tokens search=\"disorders\" expand=\"None\"/>" + kEOL +
                "        </merge>" + kEOL +
                "      </adjacent>" + kEOL +
                "    </free_score>" + kEOL +
                "  </area>" + kEOL +
                "</search>";

        //  Convert from XML
        theSearchNode = (SearchNode) theX2OParser.xmlToObject(kTimedExpressionXML);

        //  Evaluate Expression
        long theStartTime = System.currentTimeMillis();
        try {
            // The timing brackets only evaluateExpression; the parsing done just above it is not
            // included.
            EvaluateExpression.evaluateExpression(theSearchNode);
        } catch (Exception e) {
            System.out.println("Search failed:");
            System.out.println(theSearchNode.toTreeString());
            System.out.println(ExceptionUtils.report(e));
            throw e;
        }
        long theElapsedTime = (System.currentTimeMillis() - theStartTime);

        System.out.println("Time:  " + formatDuration(theElapsedTime));
    }

    /**
     * Reads the terms file and runs one relaxed-expansion term query per data line on the
     * "ALL-FIELDS" free area. It prints a running average time and logs totals at the end. Comment
     * lines in the file are copied to the debug log.
     */
    static private void testBulkSearch() {
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Test Bulk Search");
        System.out.println(kDivider);
        System.out.println();

        DebugLog.log(kLogName, kDivider);
        DebugLog.log(kLogName, "# Expressions Bulk search");
        DebugLog.log(kLogName, "#");
        DebugLog.log(kLogName, "# Columns:");
        DebugLog.log(kLogName, "#   1) Term number");
        DebugLog.log(kLogName, "#   2) Term");
        DebugLog.log(kLogName, "#   3) Doc count");
        DebugLog.log(kLogName, "#   4) Search time in ms");
        DebugLog.log(kLogName, kDivider);
        DebugLog.log(kLogName, kEOL);

        int theTermN = 0;
        long theTotalElapsedTime = 0L;

        // The area is looked up by a unique partial name, so the search definitions must have
        // exactly one matching free area.
        FreeArea theFreeArea = SearchDefsStore.getSearchDefs().getFreeAreaForUniquePartialName("ALL-FIELDS");

        String theTermList;
        try {
            theTermList = TextFileUtils.loadTextFile(kTestTermsFilename);
        } catch (Exception e) {
            throw new RuntimeException("Cannot load file, " + kTestTermsFilename, e);
        }
        // As in getRandomTokens, the file must contain a '#', because the text before the first
        // one is dropped.
        theTermList = theTermList.substring(theTermList .indexOf("#"));

        StringTokenizer theTokenizer = new StringTokenizer(theTermList, "\r\n");
        while (theTokenizer.hasMoreTokens()) {
            String theLine = theTokenizer.nextToken().trim();
            // Each data line is a term number, a space, then the term. Empty lines and any line
            // starting with '#' go to the else branch.
            if (theLine.length() != 0 && !theLine.startsWith("#")) {
                int thePos = theLine.indexOf(' ');
                // theTermN is taken from the file rather than counted. The averages therefore
                // assume the lines are numbered 1, 2, 3 and so on. For example, after line "200
                // ..." the average is the total divided by 200.
                theTermN = Integer.parseInt(theLine.substring(0, thePos));
                String theTerm = theLine.substring(thePos).trim();
                // The timed span includes building the term expression as well as evaluating it.
                long theStartTime = System.currentTimeMillis();
                SearchNode theSearchNode = BuildExpression.makeTermExpression(theTerm, theFreeArea, ExpansionLevels.kRelaxationExpansion);

                try {
                    theSearchNode = EvaluateExpression.evaluateExpression(theSearchNode);
                } catch (ValidateException e) {
                    throw new RuntimeException("Invalid node", e);
                }

                long theElapsedTime = (System.currentTimeMillis() - theStartTime);
                theTotalElapsedTime += theElapsedTime;
                // The doc count is computed and then discarded. It falls outside the timed span.
                theSearchNode.getDocCount(ExprNode.kStandardEvaluation);

                // Progress is printed when the term number itself is a multiple of 100, not after
                // every 100 lines.
                if (theTermN % 100 == 0) {
                    System.out.println("Term: " + theTermN +
                            "    Avg time per relaxed term:  " + ReportUtils.formatDouble(theTotalElapsedTime / (double) theTermN) + " ms");
                }
            }
            else if (!theLine.startsWith("##")) {
                // Single-'#' lines are copied to the log and "##" lines are dropped. A
                // whitespace-only line trims to empty and is logged as an empty line.
                DebugLog.log(kLogName, theLine);
            }
        }
        DebugLog.log(kLogName, kEOL);
        DebugLog.log(kLogName, kDivider);
        DebugLog.log(kLogName, "# Expressions Bulk search");
        DebugLog.log(kLogName, "#   Total N searched:    " + theTermN);
        DebugLog.log(kLogName, "#   Total elapsed time:  " + formatDuration(theTotalElapsedTime));
        // With no data lines, theTermN stays 0 and the total stays 0. The division 0 / 0.0 then
        // gives NaN, which the long cast turns into 0.
        DebugLog.log(kLogName, "#   Avg time per query:  " + formatDuration((long) ((double) theTotalElapsedTime / (double) theTermN)));
        DebugLog.log(kLogName, kDivider);
    }

    /**
     * Runs the explicit expression search. The completion message is printed only if that search
     * returns without throwing.
     */
    static private void run()  throws Exception {
        explicitExpressionSearch();

        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");
    }

    static public void main(String args[]) {
        try {
            try {
                run();
            } finally {
                // The finally block closes all logging whether run returns or throws, before the
                // outer catch handles any error.
                EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            // Any Throwable, errors included, is reported to standard error, and the process exits
            // with status 1.
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }}
