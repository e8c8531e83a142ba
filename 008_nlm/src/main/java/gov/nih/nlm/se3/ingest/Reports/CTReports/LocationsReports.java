/*
 * Builds HTML reports on trial locations for studies whose lead sponsor class is NIH, working from
 * the exact-text and missing-value search indexes. Each report starts from the Study hits for that
 * class and converts them to LOCATION documents. It then groups those documents country by
 * country, then by state for the United States, then by city and facility, ANDing each level's
 * hits with its parent's so counts stay nested. One method writes all of this as a single flat
 * page. The other writes an index page that links to per-country pages, and the United States page
 * links on to per-state pages. Each child page returns its unique-location count so the parent can
 * print it.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.se3.server.Search.ExactSearch;
import gov.nih.nlm.se3.server.Search.ExactTexts;
import gov.nih.nlm.se3.server.Search.MissingSearch;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.PrintWriter;

//------------------------------------------------------------------------
public class LocationsReports extends BaseReport
{
//---
  static final String kLocalReportDir =
    CTReportsGenerator.kLocalReportDir + kSlash +
      "LocationsReports";

  /**
   * Tag under which every log line from these reports is written.
   */
  static final String kLogName = "LocationsReports";

//------------------------------------------------------
  public static void createDirs(boolean inClean) throws Exception
  {
    // Parents are created before children: the shared report dir, then the CT dir, then this
    // report's own dir. Only the last one is cleared when inClean is true. The master and CT index
    // pages are rewritten afterwards so they reflect the refreshed dirs.
    EventLog.logEvent(kLogName, "Creating Dirs");

    DirUtils.makeDir(kReportDir, false);
    DirUtils.makeDir(CTReportsGenerator.kLocalReportDir, false);
    DirUtils.makeDir(kLocalReportDir, inClean);
    
    writeMasterIndex();
    CTReportsGenerator.writeCTReports();
  }

//------------------------------------------------------
  private void footer(
    PrintWriter inWriter, int inNLocations, int inNUniqueLocations,
    String inWhere)
    throws Exception
  {
      // Writes the summary line and caveats at the end of a page. Callers must already have
      // printed the opening PRE/SMALL/B tags, because this method closes them. inNLocations is the
      // number of location documents in scope, and inNUniqueLocations is the caller's per-row
      // counter. For example, 120 and 45 with " Overall" print as the count right-padded to 6,
      // then "(45)" padded to 8, then "Locations Overall".
      inWriter.println();
      inWriter.println();
      inWriter.println(ReportUtils.leftPad(inNLocations, 6) + " " +
                       ReportUtils.rightPad("(" + inNUniqueLocations + ")", 8) +
                       "Locations" + inWhere);
      inWriter.println();
      inWriter.println();
      inWriter.println("Caveats:");
      inWriter.println("    CT has incomplete location data with many errors");
      inWriter.println(
        "    Variations in the facility name are counted as different locations");
      inWriter.println(
        "    If a location's Country, State, City, or Facility is missing, it may be");
      inWriter.println(
        "      double counted (i.e. with and without the missing field)");
    // Closes the tags opened just before the main table in every report method. Without this line
    // the page would be left inside a preformatted block.
    inWriter.println("</B></SMALL></PRE>");
  }

//------------------------------------------------------
  private void oldLocationsReports()
    throws Exception
  {
    // Writes one flat page that nests every country, state, city and facility. Indentation comes
    // from the pad widths: 8 for countries, 12 for states, 16 for cities and 20 for facilities.
    PrintWriter theWriter =
      openHTMLFile(
        kLocalReportDir + kSlash + "OldLocationsForNIH.html",
        "Old Locations For NIH Trials");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"../../index.html\">Index</A><BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"../index.html\">CT Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");

    //---
    Doc theStudyDoc =
      gSearchDefs.getDocForUniquePartialName("Study");
    // Each lookup resolves a document type or exact area by a unique partial name. Study is needed
    // later to count distinct studies per facility, and LOCATION is the level that every grouping
    // below counts.
    Doc theLocationDoc =
      gSearchDefs.getDocForUniquePartialName(
        "LOCATION");
    ExactArea theClassArea =
      gSearchDefs.getExactAreaForUniquePartialName(
        "LEAD-SPONSOR-CLASS");
    ExactArea theCountryArea =
      gSearchDefs.getExactAreaForUniquePartialName(
        "LOCATION-COUNTRY");
    ExactArea theStateArea =
      gSearchDefs.getExactAreaForUniquePartialName(
        "LOCATION-STATE");
    ExactArea theCityArea =
      gSearchDefs.getExactAreaForUniquePartialName(
        "LOCATION-CITY");
    ExactArea theFacilityArea =
      gSearchDefs.getExactAreaForUniquePartialName(
        "LOCATION-NAME");

    //---
    int theNUniqueLocations = 0;

    // Opens the preformatted block that footer closes at the end.
    theWriter.println("    <HR>");
    theWriter.println("<PRE><SMALL><B>");

    // Matches Study documents whose lead sponsor class is exactly NIH. The result is then
    // converted into the LOCATION documents that belong to those studies. From here on, every
    // count is a count of location documents, not of studies.
    DocScoreChain theStudyClassChain =
      ExactSearch.exactDocSearch(theClassArea, "NIH");
    DocScoreChain theClassChain =
      DocScoreOps.convertDocScores(theLocationDoc, theStudyClassChain);
    // These location document numbers bound the value lists below. Their length is the total
    // passed to footer.
    int [] theClassDocNs = theClassChain.getDocNs();
    theWriter.println(
      ReportUtils.leftPad(theClassDocNs.length, 8) + "  Class:  NIH");

    // Distinct country values among the NIH location documents. hasMissings reports whether any of
    // those documents lack a country, so that an extra "< Missing >" group can be listed.
    String [] theCountries =
      ExactTexts.getUniqueExactTexts(theCountryArea, theClassDocNs);
    boolean theCountryHasMissings =
      MissingSearch.hasMissings(theCountryArea, theClassDocNs);
    int theCountryStart = 0;
    // Starting the loop at -1 adds one extra pass, and on it the "< Missing >" group is printed
    // first. When nothing is missing the loop starts at 0 and only real values are listed. The
    // same pattern is repeated at every level below.
    if (theCountryHasMissings)
      theCountryStart = -1;
    for (int i = theCountryStart; i < theCountries.length; i++)
    {
      String theCountry = null;
      DocScoreChain theCountryChain = null;
      if (i == -1)
      {
        theCountry = "< Missing >";
        // The missing-value search is not limited to the parent set. The AND just below is what
        // restricts it to the NIH location documents.
        theCountryChain =
          MissingSearch.missingDocSearch(theCountryArea);
      }
      else
      {
        theCountry = theCountries[i];
        theCountryChain =
          ExactSearch.exactDocSearch(theCountryArea, theCountry);
      }
      // Intersecting with the class chain keeps only NIH location documents. For example, if 500
      // documents in the whole index have this country but only 40 are NIH, the printed count is
      // 40.
      theCountryChain =
        DocScoreOps.andDocScores(
          new DocScoreChain [] { theClassChain, theCountryChain });
      theWriter.println();
      theWriter.println();
      theWriter.println(
        ReportUtils.leftPad(theCountryChain.getDocCount(), 8) +
        "  Country:  " + theCountry);
      // The document numbers of this country's rows bound the city or state values fetched next.
      int [] theCountryDocNs = theCountryChain.getDocNs();

      // Only the exact value "United States" is grouped by state. Every other country, including
      // the "< Missing >" group, goes straight to cities.
      if (!theCountry.equals("United States"))
      {
        String [] theCities =
          ExactTexts.getUniqueExactTexts(theCityArea, theCountryDocNs);
        boolean theCityHasMissings =
          MissingSearch.hasMissings(theCityArea, theCountryDocNs);
        int theCityStart = 0;
        if (theCityHasMissings)
          theCityStart = -1;
        for (int k = theCityStart; k < theCities.length; k++)
        {
          String theCity = null;
          DocScoreChain theCityChain = null;
          if (k == -1)
          {
            theCity = "< Missing >";
            theCityChain =
              MissingSearch.missingDocSearch(theCityArea);
          }
          else
          {
            theCity = theCities[k];
            theCityChain =
              ExactSearch.exactDocSearch(theCityArea, theCity);
          }
          theCityChain =
            DocScoreOps.andDocScores(
              new DocScoreChain [] { theCountryChain, theCityChain });
          theWriter.println();
          theWriter.println(
            ReportUtils.leftPad(theCityChain.getDocCount(), 16) +
            "  City:  " + theCity);
          // The intersected city hits limit which facility names are fetched, so a facility
          // appears only under the cities where it actually occurs.
          int [] theCityDocNs = theCityChain.getDocNs();

          String [] theFacilities =
            ExactTexts.getUniqueExactTexts(theFacilityArea, theCityDocNs);
          boolean theFacilityHasMissings =
            MissingSearch.hasMissings(theFacilityArea, theCityDocNs);
          int theFacilityStart = 0;
          if (theFacilityHasMissings)
            theFacilityStart = -1;
          for (int l = theFacilityStart; l < theFacilities.length; l++)
          {
            String theFacility = null;
            DocScoreChain theFacilityChain = null;
            if (l == -1)
            {
              theFacility = "< Missing >";
              theFacilityChain =
                MissingSearch.missingDocSearch(theFacilityArea);
            }
            else
            {
              theFacility = theFacilities[l];
              theFacilityChain =
                ExactSearch.exactDocSearch(theFacilityArea, theFacility);
            }
            theFacilityChain =
              DocScoreOps.andDocScores(
                new DocScoreChain [] { theCityChain, theFacilityChain });
            theWriter.println(
              ReportUtils.leftPad(theFacilityChain.getDocCount(), 20) +
              "  Facility:  " + theFacility);

            // Converts these location documents back to the studies that contain them. If they
            // differ, one study lists the same facility more than once. For example, 3 location
            // documents drawn from 2 studies print the warning with 2 as the actual number of
            // studies.
            DocScoreChain theStudyChain =
              DocScoreOps.convertDocScores(theStudyDoc, theFacilityChain);
            if (theFacilityChain.getDocCount() != theStudyChain.getDocCount())
            {
              theWriter.println(
                "*" + ReportUtils.blanks(23) + "Warning - may be error in data!");
              theWriter.println(
                "*" + ReportUtils.blanks(23) +
                "Multiple occurrences of this Country/City/Facility within the same study");
              theWriter.println(
                "*" + ReportUtils.blanks(23) +
                "Actual number of studies with this Country/City/Facility is " +
                 theStudyChain.getDocCount());
            }

            // Incremented once for every facility row printed, so the unique count is the number
            // of distinct country, city and facility combinations written.
            theNUniqueLocations++;
          }
        }
      }
      else
      {
        // United States branch. One more grouping level by state sits between country and city,
        // using the same missing-first loop.
        String [] theStates =
          ExactTexts.getUniqueExactTexts(theStateArea, theCountryDocNs);
        boolean theStateHasMissings =
          MissingSearch.hasMissings(theStateArea, theCountryDocNs);
        int theStateStart = 0;
        if (theStateHasMissings)
          theStateStart = -1;
        for (int j = theStateStart; j < theStates.length; j++)
        {
          String theState = null;
          DocScoreChain theStateChain = null;
          if (j == -1)
          {
            theState = "< Missing >";
            theStateChain =
              MissingSearch.missingDocSearch(theStateArea);
          }
          else
          {
            theState = theStates[j];
            theStateChain =
              ExactSearch.exactDocSearch(theStateArea, theState);
          }
          // The state hits are ANDed with the country chain, which is already limited to NIH. That
          // keeps the state counts inside this country.
          theStateChain =
            DocScoreOps.andDocScores(
              new DocScoreChain [] { theCountryChain, theStateChain });
          theWriter.println();
          theWriter.println(
            ReportUtils.leftPad(theStateChain.getDocCount(), 12) +
            "  State:  " + theState);
          int [] theStateDocNs = theStateChain.getDocNs();

          String [] theCities =
            ExactTexts.getUniqueExactTexts(theCityArea, theStateDocNs);
          boolean theCityHasMissings =
            MissingSearch.hasMissings(theCityArea, theStateDocNs);
          int theCityStart = 0;
          if (theCityHasMissings)
            theCityStart = -1;
          for (int k = theCityStart; k < theCities.length; k++)
          {
            String theCity = null;
            DocScoreChain theCityChain = null;
            if (k == -1)
            {
              theCity = "< Missing >";
              theCityChain =
                MissingSearch.missingDocSearch(theCityArea);
            }
            else
            {
              theCity = theCities[k];
              theCityChain =
                ExactSearch.exactDocSearch(theCityArea, theCity);
            }
            // The parent here is the state chain, so each city is counted only within its state.
            theCityChain =
              DocScoreOps.andDocScores(
                new DocScoreChain [] { theStateChain, theCityChain });
            theWriter.println();
            theWriter.println(
              ReportUtils.leftPad(theCityChain.getDocCount(), 16) +
              "  City:  " + theCity);
            int [] theCityDocNs = theCityChain.getDocNs();

            String [] theFacilities =
              ExactTexts.getUniqueExactTexts(theFacilityArea, theCityDocNs);
            boolean theFacilityHasMissings =
              MissingSearch.hasMissings(theFacilityArea, theCityDocNs);
            int theFacilityStart = 0;
            if (theFacilityHasMissings)
              theFacilityStart = -1;
            for (int l = theFacilityStart; l < theFacilities.length; l++)
            {
              String theFacility = null;
              DocScoreChain theFacilityChain = null;
              if (l == -1)
              {
                theFacility = "< Missing >";
                theFacilityChain =
                  MissingSearch.missingDocSearch(theFacilityArea);
              }
              else
              {
                theFacility = theFacilities[l];
                theFacilityChain =
                  ExactSearch.exactDocSearch(theFacilityArea, theFacility);
              }
              theFacilityChain =
                DocScoreOps.andDocScores(
                  new DocScoreChain [] { theCityChain, theFacilityChain });
              theWriter.println(
                ReportUtils.leftPad(theFacilityChain.getDocCount(), 20) +
                "  Facility:  " + theFacility);

              // Same duplicate check as in the non-US branch. The wording adds State because this
              // branch also groups by state.
              DocScoreChain theStudyChain =
                DocScoreOps.convertDocScores(theStudyDoc, theFacilityChain);
              if (theFacilityChain.getDocCount() != theStudyChain.getDocCount())
              {
                theWriter.println(
                  "*" + ReportUtils.blanks(23) + "Warning - may be error in data!");
                theWriter.println(
                  "*" + ReportUtils.blanks(23) +
                  "Multiple occurrences of this Country/State/City/Facility within the same study");
                theWriter.println(
                  "*" + ReportUtils.blanks(23) +
                  "Actual number of studies with this Country/State/City/Facility is " +
                   theStudyChain.getDocCount());
              }

              // Incremented once per facility row, as in the non-US branch. Both branches add to
              // the one page-wide total.
              theNUniqueLocations++;
            }
          }
        }
      }
    }

    // The total here is every NIH location document, whatever the country.
    footer(theWriter, theClassDocNs.length, theNUniqueLocations, " Overall");
    closeHTMLFile(theWriter);
  }

//------------------------------------------------------
  private void locationsReports()
    throws Exception
  {
    // Writes the index page for the linked report set. Each country line links to its own page,
    // and the counts on that line come back from the child report.
    PrintWriter theWriter =
      openHTMLFile(
        kLocalReportDir + kSlash + "index.html",
        "Locations For NIH Trials");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"../../index.html\">Index</A><BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"../index.html\">CT Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");

    //---
    Doc theLocationDoc =
      gSearchDefs.getDocForUniquePartialName(
        "LOCATION");
    ExactArea theClassArea =
      gSearchDefs.getExactAreaForUniquePartialName(
        "LEAD-SPONSOR-CLASS");
    ExactArea theCountryArea =
      gSearchDefs.getExactAreaForUniquePartialName(
        "LOCATION-COUNTRY");

    //---
    int theNUniqueLocations = 0;

    theWriter.println("    <HR>");
    theWriter.println("<PRE><SMALL><B>");

    // Builds the same NIH location set as the flat report. Each country chain ANDed from it is
    // handed to a child method, which writes that country's page.
    DocScoreChain theStudyClassChain =
      ExactSearch.exactDocSearch(theClassArea, "NIH");
    DocScoreChain theClassChain =
      DocScoreOps.convertDocScores(theLocationDoc, theStudyClassChain);
    int [] theClassDocNs = theClassChain.getDocNs();
    // Legend for the lines below: the first number is the location documents and the number in
    // parentheses is the unique locations.
    theWriter.println(
      "Number of locations (number of unique locations in parentheses)");
    theWriter.println();
    theWriter.println();

    String [] theCountries =
      ExactTexts.getUniqueExactTexts(theCountryArea, theClassDocNs);
    boolean theCountryHasMissings =
      MissingSearch.hasMissings(theCountryArea, theClassDocNs);
    int theCountryStart = 0;
    if (theCountryHasMissings)
      theCountryStart = -1;
    for (int i = theCountryStart; i < theCountries.length; i++)
    {
      String theCountry = null;
      DocScoreChain theCountryChain = null;
      if (i == -1)
      {
        theCountry = "< Missing >";
        theCountryChain =
          MissingSearch.missingDocSearch(theCountryArea);
      }
      else
      {
        theCountry = theCountries[i];
        theCountryChain =
          ExactSearch.exactDocSearch(theCountryArea, theCountry);
      }
      theCountryChain =
        DocScoreOps.andDocScores(
          new DocScoreChain [] { theClassChain, theCountryChain });

      // The child report has to run first. Its returned unique count is printed on this country's
      // index line, so the line is written after the child page.
      int theNUniqueCountryLocations;
      if (!theCountry.equals("United States"))
      {
        theNUniqueCountryLocations =
          countryLocationsReports(theCountry, theCountryChain);
      }
      else
      {
        // The United States page lists states and links on to per-state pages rather than listing
        // cities directly.
        theNUniqueCountryLocations =
          usLocationsReports(theCountry, theCountryChain);
      }

      // Sums the children's unique counts into the index footer total.
      theNUniqueLocations += theNUniqueCountryLocations;

      // The link target is built from the same name transform and the same
      // "LocationsIn…Report.html" pattern that the child methods use to name their files. If
      // either side changes without the other, the link breaks.
      theWriter.println(
        ReportUtils.leftPad(theCountryChain.getDocCount(), 6) + " " +
        ReportUtils.rightPad("(" + theNUniqueCountryLocations + ")", 8) +
         "Locations in <A HREF=\"LocationsIn" +
         dropNonAlphanumericChars(theCountry) + "Report.html\">" +
         theCountry + "</A>");
    }

    // The total is every NIH location document, and the unique figure is the sum returned by every
    // country page.
    footer(theWriter, theClassDocNs.length, theNUniqueLocations,
           " with Sponsor Class, NIH");
    closeHTMLFile(theWriter);
  }

//------------------------------------------------------
  private int countryLocationsReports(
    String inCountry, DocScoreChain inCountryChain)
    throws Exception
  {
    // The file name must match the link written in locationsReports. The extra back-link points to
    // this dir's index.html, which is the locations index page.
    PrintWriter theWriter =
      openHTMLFile(
        kLocalReportDir + kSlash + "LocationsIn" +
        dropNonAlphanumericChars(inCountry) + "Report.html",
        "Locations For NIH Trials in " + inCountry);
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"../../index.html\">Index</A><BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"../index.html\">CT Index</A><BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"index.html\">Locations Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");

    //---
    Doc theStudyDoc =
      gSearchDefs.getDocForUniquePartialName("Study");
    ExactArea theCityArea =
      gSearchDefs.getExactAreaForUniquePartialName(
        "LOCATION-CITY");
    ExactArea theFacilityArea =
      gSearchDefs.getExactAreaForUniquePartialName(
        "LOCATION-NAME");

    //---
    int theNUniqueLocations = 0;

    theWriter.println("    <HR>");
    theWriter.println("<PRE><SMALL><B>");

    // The document numbers of the country chain passed in. They bound the city values and give the
    // total shown in the footer.
    int [] theCountryDocNs = inCountryChain.getDocNs();

    theWriter.println(
      "Number of locations (number of unique locations in parentheses)");
    theWriter.println();

    // Distinct cities within this country's NIH location documents, plus a flag for whether any of
    // them have no city.
    String [] theCities =
      ExactTexts.getUniqueExactTexts(theCityArea, theCountryDocNs);
    boolean theCityHasMissings =
      MissingSearch.hasMissings(theCityArea, theCountryDocNs);
    int theCityStart = 0;
    if (theCityHasMissings)
      theCityStart = -1;
    for (int k = theCityStart; k < theCities.length; k++)
    {
      String theCity = null;
      DocScoreChain theCityChain = null;
      if (k == -1)
      {
        theCity = "< Missing >";
        theCityChain =
          MissingSearch.missingDocSearch(theCityArea);
      }
      else
      {
        theCity = theCities[k];
        theCityChain =
          ExactSearch.exactDocSearch(theCityArea, theCity);
      }
      // Restricts the city hits, or the missing-city hits, to this country's location documents.
      theCityChain =
        DocScoreOps.andDocScores(
          new DocScoreChain [] { inCountryChain, theCityChain });
      int [] theCityDocNs = theCityChain.getDocNs();

      String [] theFacilities =
        ExactTexts.getUniqueExactTexts(theFacilityArea, theCityDocNs);
      boolean theFacilityHasMissings =
        MissingSearch.hasMissings(theFacilityArea, theCityDocNs);
      theWriter.println();
      // The figure in parentheses is the number of distinct facility names in the city. A
      // missing-facility group is not included in it.
      theWriter.println(
        ReportUtils.leftPad(theCityChain.getDocCount(), 6) + " " +
        ReportUtils.rightPad("(" + theFacilities.length + ")", 8) +
        "Locations in " + theCity + ", " + inCountry);

      int theFacilityStart = 0;
      if (theFacilityHasMissings)
        theFacilityStart = -1;
      for (int l = theFacilityStart; l < theFacilities.length; l++)
      {
        String theFacility = null;
        DocScoreChain theFacilityChain = null;
        // The per-row unique figure is 0 for the "< Missing >" facility row and 1 for a named
        // facility.
        int theNUnique;
        if (l == -1)
        {
          theNUnique = 0;
          theFacility = "< Missing >";
          theFacilityChain =
            MissingSearch.missingDocSearch(theFacilityArea);
        }
        else
        {
          theNUnique = 1;
          theFacility = theFacilities[l];
          theFacilityChain =
            ExactSearch.exactDocSearch(theFacilityArea, theFacility);
        }
        theFacilityChain =
          DocScoreOps.andDocScores(
            new DocScoreChain [] { theCityChain, theFacilityChain });
        theWriter.println(
          ReportUtils.leftPad(theFacilityChain.getDocCount(), 10) +
          " (" + theNUnique + ")     " + theFacility);

        // Converts the facility's location documents to their studies. A mismatch means at least
        // one study repeats this country, city and facility, and the warning prints the real study
        // count.
        DocScoreChain theStudyChain =
          DocScoreOps.convertDocScores(theStudyDoc, theFacilityChain);
        if (theFacilityChain.getDocCount() != theStudyChain.getDocCount())
        {
          theWriter.println(
            "*" + ReportUtils.blanks(22) + "Warning - may be error in data!");
          theWriter.println(
            "*" + ReportUtils.blanks(22) +
            "Multiple occurrences of this Country/City/Facility within the same study");
          theWriter.println(
            "*" + ReportUtils.blanks(22) +
            "Actual number of studies with this Country/City/Facility is " +
             theStudyChain.getDocCount());
        }

        // Incremented once per facility row. This total is printed in the footer and returned to
        // the index page.
        theNUniqueLocations++;
      }
    }

    // The total here is this country's location documents only.
    footer(theWriter, theCountryDocNs.length, theNUniqueLocations,
           " in " + inCountry);
    closeHTMLFile(theWriter);

    // Returned to locationsReports, which prints it in parentheses on this country's index line.
    return theNUniqueLocations;
  }

//------------------------------------------------------
  private int usLocationsReports(
    String inCountry, DocScoreChain inCountryChain)
    throws Exception
  {
    // Uses the same file-name pattern as countryLocationsReports, so the index link for "United
    // States" reaches this page.
    PrintWriter theWriter =
      openHTMLFile(
        kLocalReportDir + kSlash + "LocationsIn" +
        dropNonAlphanumericChars(inCountry) + "Report.html",
        "Locations For NIH Trials in the United States");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"../../index.html\">Index</A><BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"../index.html\">CT Index</A><BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"index.html\">Locations Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");

    //---
    ExactArea theStateArea = gSearchDefs.getExactAreaForUniquePartialName("LOCATION-STATE");

    //---
    int theNUniqueLocations = 0;

    theWriter.println("    <HR>");
    theWriter.println("<PRE><SMALL><B>");

    int [] theCountryDocNs = inCountryChain.getDocNs();
    theWriter.println("Number of locations (number of unique locations in parentheses)");
    theWriter.println();
    theWriter.println();

    // Distinct states among the United States location documents. A "< Missing >" group is listed
    // first if any have no state.
    String [] theStates = ExactTexts.getUniqueExactTexts(theStateArea, theCountryDocNs);
    boolean theStateHasMissings = MissingSearch.hasMissings(theStateArea, theCountryDocNs);
    int theStateStart = 0;
    if (theStateHasMissings)
      theStateStart = -1;
    for (int j = theStateStart; j < theStates.length; j++)
    {
      String theState = null;
      DocScoreChain theStateChain = null;
      if (j == -1) {
          theState = "< Missing >";
          theStateChain = MissingSearch.missingDocSearch(theStateArea);
      } else {
          theState = theStates[j];
          theStateChain = ExactSearch.exactDocSearch(theStateArea, theState);
      }
      // Restricts each state's hits to the NIH United States location documents passed in.
      theStateChain = DocScoreOps.andDocScores(new DocScoreChain[]{inCountryChain, theStateChain});
      // Writes the state's own page first. Its returned unique count is needed for the line
      // printed just below.
      int theNUniqueStateLocations = stateLocationsReports(theState, theStateChain);
      theNUniqueLocations += theNUniqueStateLocations;
      // The link uses the "StateLocationsIn" prefix and the same name transform as
      // stateLocationsReports, so the two must stay in step. The missing group gets a page named
      // from "< Missing >" as well.
      theWriter.println(
              ReportUtils.leftPad(theStateChain.getDocCount(), 6) + " " + ReportUtils.rightPad("(" + theNUniqueStateLocations + ")", 8)
              + "Locations in <A HREF=\"StateLocationsIn" + dropNonAlphanumericChars(theState) + "Report.html\">" + theState + "</A>");
    }

    // The total is all United States NIH location documents. The unique figure is the sum of the
    // state pages.
    footer(theWriter, theCountryDocNs.length, theNUniqueLocations, " in the United States");
    closeHTMLFile(theWriter);

    // Returned to locationsReports as the unique-location count for the United States line.
    return theNUniqueLocations;
  }

//------------------------------------------------------
  private int stateLocationsReports(
      String inState, DocScoreChain inStateChain)
    throws Exception
  {
    // The file name must match the link that usLocationsReports writes for this state.
    PrintWriter theWriter =
      openHTMLFile(
        kLocalReportDir + kSlash + "StateLocationsIn" +
        dropNonAlphanumericChars(inState) + "Report.html",
	"Locations For NIH Trials in " + inState + ", U.S.A.");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"../../index.html\">Index</A><BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"../index.html\">CT Index</A><BR>");
    theWriter.println(
      "    &nbsp; &nbsp; &nbsp;" +
      "<A HREF=\"index.html\">Locations Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");

    //---
    Doc theStudyDoc = gSearchDefs.getDocForUniquePartialName("Study");
    ExactArea theCityArea = gSearchDefs.getExactAreaForUniquePartialName("LOCATION-CITY");
    ExactArea theFacilityArea = gSearchDefs.getExactAreaForUniquePartialName("LOCATION-NAME");

    //---
    int theNUniqueLocations = 0;

    theWriter.println("    <HR>");
    theWriter.println("<PRE><SMALL><B>");

    // Document numbers of the state chain. They bound the city values and give the footer total.
    int [] theStateDocNs = inStateChain.getDocNs();
    theWriter.println("Number of locations (number of unique locations in parentheses)");
    theWriter.println();

    String [] theCities = ExactTexts.getUniqueExactTexts(theCityArea, theStateDocNs);
    boolean theCityHasMissings = MissingSearch.hasMissings(theCityArea, theStateDocNs);
    int theCityStart = 0;
    if (theCityHasMissings)
      theCityStart = -1;
    for (int k = theCityStart; k < theCities.length; k++)
    {
      String theCity = null;
      DocScoreChain theCityChain = null;
      if (k == -1) {
          theCity = "< Missing >";
          theCityChain = MissingSearch.missingDocSearch(theCityArea);
      } else {
          theCity = theCities[k];
          theCityChain = ExactSearch.exactDocSearch(theCityArea, theCity);
      }
      // The state chain passed in already carries the NIH and United States filters, so the AND
      // keeps cities within all three.
      theCityChain = DocScoreOps.andDocScores(new DocScoreChain[]{inStateChain, theCityChain});
      int [] theCityDocNs = theCityChain.getDocNs();

      String [] theFacilities = ExactTexts.getUniqueExactTexts(theFacilityArea, theCityDocNs);
      boolean theFacilityHasMissings =
              MissingSearch.hasMissings(theFacilityArea, theCityDocNs);
      theWriter.println();
      // The number in parentheses counts named facilities only, as on the country pages.
      theWriter.println(
              ReportUtils.leftPad(theCityChain.getDocCount(), 6) + " "
              + ReportUtils.rightPad("(" + theFacilities.length + ")", 8)
              + "Locations in " + theCity + ", " + inState + ", U.S.A.");

      int theFacilityStart = 0;
      if (theFacilityHasMissings)
        theFacilityStart = -1;
      for (int l = theFacilityStart; l < theFacilities.length; l++)
      {
        String theFacility = null;
        DocScoreChain theFacilityChain = null;
        int theNUnique;
        if (l == -1) {
            theNUnique = 0;
            theFacility = "< Missing >";
            theFacilityChain = MissingSearch.missingDocSearch(theFacilityArea);
        } else {
            theNUnique = 1;
            theFacility = theFacilities[l];
            theFacilityChain = ExactSearch.exactDocSearch(theFacilityArea, theFacility);
        }
        // Restricts the facility hits to this city within the state.
        theFacilityChain = DocScoreOps.andDocScores(new DocScoreChain[]{theCityChain, theFacilityChain});
        theWriter.println(
                ReportUtils.leftPad(theFacilityChain.getDocCount(), 10) + " (" + theNUnique + ")     " + theFacility);

        // Converts the location documents to their studies, to detect a study that lists the same
        // place more than once.
        DocScoreChain theStudyChain = DocScoreOps.convertDocScores(theStudyDoc, theFacilityChain);
        if (theFacilityChain.getDocCount() != theStudyChain.getDocCount()) {
            theWriter.println(
                    "*" + ReportUtils.blanks(22) + "Warning - may be error in data!");
            theWriter.println(
                    "*" + ReportUtils.blanks(22) +
                    "Multiple occurrences of this Country/State/City/Facility within the same study");
            theWriter.println(
                    "*" + ReportUtils.blanks(22) +
                    "Actual number of studies with this Country/State/City/Facility is " +
                    theStudyChain.getDocCount());
        }
        // Incremented once per facility row, and returned to usLocationsReports.
        theNUniqueLocations++;
      }
    }

    footer(theWriter, theStateDocNs.length, theNUniqueLocations, " in " + inState + ", U.S.A.");
    closeHTMLFile(theWriter);

    return theNUniqueLocations;
  }

//------------------------------------------------------
  public void work()
    throws Exception
  {
    // Logs where data is read from and where reports go, then writes both report variants and logs
    // how long they took.
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Locations Report");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:    " + kDataDir);
    EventLog.logInfo(kLogName, "Report dir:  " + kLocalReportDir);

    long theStartTime = System.currentTimeMillis();

    // Clears and recreates this report's dir before anything is written. Both report methods below
    // write into that dir, so this must come first.
    createDirs(true);

    // The flat page and the linked set are written one after the other. They use separate file
    // names in the same dir.
    oldLocationsReports();
    locationsReports();

    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName, "Reports took " + formatDuration(theElapsedTime));
  }

//------------------------------------------------------
  public void run()
    throws Exception
  {
    // Entry point for one full run. It makes sure the CT dirs exist without clearing them,
    // generates the reports, then rewrites the CT index pages.
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName,
      reportHeader("Generating Locations Report", theStartTime));
    try
    {
      CTReportsGenerator.createDirs(false);

      work();

      // Runs after work so the CT index pages are regenerated once these reports are on disk.
      CTReportsGenerator.writeCTReports();
      
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName,
        reportFooter(theStartTime, theEndTime));
    }
    catch (Exception e)
    {
      // Any failure is logged under this report's name and then rethrown, so callers still see it.
      EventLog.logException(kLogName, e);
      throw e;
    }
  }

//------------------------------------------------------
  public static void main(String [] inArgs)
  {
    try
    {
      try
      {
        // Builds and runs the report on its own.
        LocationsReports theReport = new LocationsReports();
        theReport.run();
      }
      finally
      {
        // Closes logging whether run succeeds or throws.
        EventLog.closeAllLogging();
      }
    }
    catch (Throwable e)
    {
      // Any Throwable, including one from closing the logs, is printed to standard error and ends
      // the process with exit status 1.
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
