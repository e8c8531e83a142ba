/*
 * Bundles the input for a summarization request: a document of named text snippets, an optional
 * query expression, and optional SemGroup and TermSet tables, any of which may be null. The nested
 * classes are simple holders that keep the caller's arrays as given. Static constants supply a
 * sample record built from four snippets, a sample query, sample group and term-set tables, and
 * kSampleInput, which pairs the sample record and query with no groups or term sets. The getHas
 * and getN methods let callers test for absent parts before indexing.
 */
package gov.nih.nlm.se3.core.SummaryBeans;

public class SummaryInput {

	public static final String kSnip1 =
		"1. only neuro deficit present is LLE weaker than RLE.  Affects gait (altho is steady and balance is good, pt moves slowly and has pain)" ;
	public static final String kSnip2 =
		"2. Pt will know that day hospital visit for today is GYN exam , cultures and pap smear" ;
	public static final String kSnip3 =
		"3. Maintain perfusion of rht hand and fingers, preserve neural function rht hand and wrist, track hematoma for status" ;
	/**
	 * Built by concatenation with embedded \n separators, so the snippet is one multi-line String;
	 * where a line is split across pieces, one side carries the space so words stay apart at the
	 * join.
	 */
	public static final String kSnip4 =
		"4. NURSING PROGRESS NOTE::\n" +
		"NEURO: PT ALERT AND ORIENTED X 3, FOLLOWING COMMANDS. C/O FEELING VERY TIRED, SLEPT MOST OF THE NIGHT. MOVING ALL EXTREMETIES WITHOUT DIFF.\n" +
		"RESP: PT WITH 3LNC AND O2 SAT'S RANGING FROM 85-95%. PT NOT TOLERATING TURNING OR ANY ACTIVITY, WILL DROP SAT'S TO THE 80'S. LUNG SOUNDS WITH EXP" +
		" WHEEZES HEARD. DIMINISHED AT THE BASES. PT COUGHED OUT SMALL AMT OF BROWN SPUTUM, SENT TO LAB FOR C/S. PT HAS CONGESTED NON PROD COUGH MOST OF" +
		" THE TIME. PT RECEIVING SCHEDULED NEBS. PT ENCOURAGED TO COUGH AND DEEP BREATH AND USE INCENTIVE SPIROMETRY.\n" +
		"CV: PT WITH HR NSR WITH RATES 90-100. NO ECTOPY NOTED. BP 110-152/60-70. BECOMES HTN WITH COUGHING AND TURNING. AFEBRILE. PT RECIEVED A FLUID BOLUS 250CCNS X1.\n" +
		"GI: PT NPO D/T NAUSEA AND VOMITING. PT VOMITED X 1 FOR SMALL AMT BILIOUS MATERIAL. MED WITH ANZIMET 12.5 IV WITH GOOD RESULTS. PT SEEMS TO THINK ALL HER" +
		" COUGHING IS MAKING HER GAG AND THEN VOMIT. PT HAS POS BOWEL SOUNDS. PT HAS PASSED SMALL AMT'S OF BLDY MUCOID MATERIAL X 3 OVERNIGHT. HO DID RECTAL AND" +
		" FELT HEMMRHOIDS AND FEELS BLOOD COMING FROM THEM.\n" +
		"GU: FOLEY CATH DRAINING ADEQUATE AMT'S OF CLEAR YELLOW URINE. PT CONT TO PUT OUT 40-60CC/HR AFTER FLUID BOLUS OF 250CC.\n" +
		"SKIN: SKIN INTACT BUT PT HAS MULTIPLE ECHYMOTIC AREAS OVER BODY.\n" +
		"ACCESS: PT WITH ONE PIV IN RIGHT HAND.\n" +
		"ENDO: NO SSRI OVERNIGHT REQUIRED.\n" +
		"SOCIAL: SON AND DAUGHTER BOTH UPDATED OVERNIGHT. PT IS FULL CODE. CONT TO ENCOURAGE C/DB AND INCENTIVE SPIROMETER. MONITOR O2SATS'. " +
		"MED WITH ANZIMET FOR NAUSEA.";

 	/**
 	 * Named snippet of raw text; the name and text are stored as given, with no null checks.
 	 */
 	public static class InputText {
	    private String mName;
	    private String mText;

	    public InputText(String inName, String inText) {
	    	mName = inName;
		    mText = inText;
	    }
	    public String getName() { return mName; }
	    public String getText() { return mText; }
	}

    /**
     * Identifier, score and snippets for one input document; the snippet array is kept by
     * reference, so later changes to the caller's array show through getInputTexts.
     */
    public static class InputDoc {
	    private String mId;
	    private double mScore;
	    private InputText[] mInputTexts;

	    public InputDoc(String inId, double inScore, InputText[] inInputTexts) {
	    	mId = inId;
		    mScore = inScore;
		    mInputTexts = inInputTexts;
	    }
	    /**
	     * kSamplePatientRecord is built through this overload, so its score is 0.999.
	     */
	    public InputDoc(String inId, InputText[] inInputTexts) {
		    this(inId, 0.999, inInputTexts);
	    }

	    public String getId() { return mId; }
	    public double getScore() { return mScore; }
	    /**
	     * Throws NullPointerException if the doc was built with a null snippet array.
	     */
	    public int getNInputTexts() { return mInputTexts.length; }
	    public InputText getInputText(int inIndex) { return mInputTexts[inIndex]; }
	    public InputText[] getInputTexts() { return mInputTexts; }
    }

	/**
	 * Pairs a group code with the semantic-type codes it covers; the type array is stored by
	 * reference.
	 */
	public static class SemGroup {
		private String mSemGroup;
		private String[] mSemTypes;
	
		public SemGroup(String inSemGroup, String[] inSemTypes) {
			mSemGroup = inSemGroup;
			mSemTypes = inSemTypes;
		}
	
		public String getSemGroup() { return mSemGroup; }
		public int getNSemTypes() { return mSemTypes.length; }
		public String getSemType(int inIndex) { return mSemTypes[inIndex]; }
		public String[] getSemTypes() { return mSemTypes; }
	}

	/**
	 * Pairs a group code with literal terms, where SemGroup holds type codes instead.
	 */
	public static class TermSet {
		private String mSemGroup;
		private String[] mTerms;
	
		public TermSet(String inSemGroup, String[] inTerms) {
			mSemGroup = inSemGroup;
			mTerms = inTerms;
		}
	
		public String getSemGroup() { return mSemGroup; }
		public int getNTerms() { return mTerms.length; }
		public String getTerm(int inIndex) { return mTerms[inIndex]; }
		public String[] getTerms() { return mTerms; }
	}

	public static final InputDoc kSamplePatientRecord = new InputDoc("PR_123", new InputText[] {
		new InputText("Snip1", kSnip1), new InputText("Snip2", kSnip2),
		new InputText("Snip3", kSnip3), new InputText("Snip4", kSnip4) });

	/**
	 * The escaped quotes are part of the value, so the string itself starts and ends with a
	 * double-quote character.
	 */
	public static final String kSampleQueryExpression = "\"Heart Attack\"";

	/**
	 * Five groups; kSampleInput does not use this table, so a caller must pass it to the
	 * constructor explicitly.
	 */
	public static final SemGroup[] kDinasSemGroups = {
		new SemGroup("COND", new String[] { "acab", "anab", "cgab", "dsyn", "inpo", "mobd", "neop", "patf", "sosy", "lbpr" }),
		new SemGroup("ANAT", new String[] { "bdsy", "bpoc", "blor", "bsoj" }),
		new SemGroup("DIAG", new String[] { "diap" }),
		new SemGroup("THER", new String[] { "topp" }),
		new SemGroup("DRUG", new String[] { "drdd", "clnd", "antb", "phsu", "nsba", "strd", "vita" }),
	};

	/**
	 * A single set under POPG; like kDinasSemGroups it is not part of kSampleInput.
	 */
	public static final TermSet[] kDinasTermSets = {
		new TermSet("POPG", new String[] {
			 "adolescents", "adults", "africans", "aleuts", "americans", "amerinds", "amputees",
			 "anglos", "anglo-saxons", "arabs", "armenians", "asians", "asthmatics", "athletes", "australians", "austrians",
			 "bangladeshis", "beneficiaries", "blacks", "boys", "brazilians", "cases", "cambodians", "caucasians",
			 "canadians", "caregivers", "caribbeans", "centenarians", "chamorros", "chicanas", "chicanos",
			 "children", "colombians", "croatians", "croats", "cubans",
			 "deliveries", "dominicans",
			 "ecuadorians", "egyptians", "employees", "eskimos", "ethiopians", "europeans",
			 "females", "fijians", "filipinos",
			 "germans", "girls", "greeks", "guatemalans", "guamanians", "gypsies", "haitians", "hawaiians",
			 "hispanics", "household members", "households",
			 "immigrants", "indians", "individuals", "indonesians", "infants", "inpatients", "inuits", "islanders", "israelis", "italians",
			 "jews", "karens", "koreans",
			 "latinos",
			 "malaysians", "maldivians", "melanesians", "minorities", "men", "males", "mexicans", "moroccans", "mountaineers", "namibians",
			 "muslims", "natives", "navaho", "newborns", "nigerians", "non-smokers", "nonagenarians", "norwegians", "octogenarians", "outpatients",
			 "pairs", "pakistanis", "palestinians", "participants", "patients", "people", "persons", "polynesians", "population", "population groups", "puerto ricans",
			 "refugees", "respondents", "romanians", "russians", "samoans", "scandinavians", "siblings", "smokers", "spaniards", "students", "subjects", "survivors",
			 "teenagers", "thais", "toddlers", "trekkers", "trinidadians", "turks", "twins",
			 "veterans", "victims", "volunteers",
			 "whites", "women", "workers",
			 })
	};

	/**
	 * Declared after kSamplePatientRecord because static fields initialize in textual order;
	 * placed above it, the record would still be null here. Groups and term sets are null, so
	 * getHasSemGroups and getHasTermSets return false.
	 */
	public static final SummaryInput kSampleInput =
		new SummaryInput(SummaryInput.kSamplePatientRecord, kSampleQueryExpression, null, null);

	 private final InputDoc mInputDoc;
	 private final String mQueryExpression;
	 private final SemGroup[] mSemGroups;
	 private final TermSet[] mTermSets;

	public SummaryInput(InputDoc inInputDoc,
						String inQueryExpression,
						SemGroup[] inSemGroups,
						TermSet[] inTermSets) {
		mInputDoc = inInputDoc;
		mQueryExpression = inQueryExpression;
		mSemGroups = inSemGroups;
		mTermSets = inTermSets;
	}

	public boolean getHasInputDoc() {
		return mInputDoc != null;
	}

	public InputDoc getInputDoc() {
		return mInputDoc;
	}

	/**
	 * True for any non-null value, including an empty string.
	 */
	public boolean getHasQueryExpression() {
		return mQueryExpression != null;
	}

	public String getQueryExpression() {
		return mQueryExpression;
	}

	/**
	 * False for both null and a zero-length array, so one check covers both forms of absence.
	 */
	public boolean getHasSemGroups() {
		return mSemGroups != null && mSemGroups.length > 0;
	}

	/**
	 * Returns 0 for null, so a loop bounded by this count runs zero times instead of throwing.
	 */
	public int getNSemGroups() {
		return mSemGroups == null ? 0 : mSemGroups.length;
	}

	/**
	 * No null guard: with null groups this throws NullPointerException, so check getHasSemGroups
	 * first.
	 */
	public SemGroup getSemGroup(int inIndex) {
		return mSemGroups[inIndex];
	}

	/**
	 * Returns the stored array itself, possibly null, not a copy.
	 */
	public SemGroup[] getSemGroups() {
		return mSemGroups;
	}

	public boolean getHasTermSets() {
		return mTermSets != null && mTermSets.length > 0;
	}

	public int getNTermSets() {
		return mTermSets == null ? 0 : mTermSets.length;
	}

	/**
	 * Throws NullPointerException when no term sets were given, so check getHasTermSets first.
	 */
	public TermSet getTermSet(int inIndex) {
		return mTermSets[inIndex];
	}

	public TermSet[] getTermSets() {
		return mTermSets;
	}
}
