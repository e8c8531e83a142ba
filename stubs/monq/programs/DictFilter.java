/*
 * Stand-in for monq.programs.DictFilter of the monq library (not on Maven Central): tags the terms
 * of a dictionary in text. The dictionary is XML: <template> gives the markup that replaces each
 * term found, %0 standing for the text found and %1, %2 ... for the attributes p1, p2 ... of the
 * term; each <t p1="..">term</t> is one term, under the last template before it. Example:
 * <mwt><template><z:mesh tree="%1">%0</z:mesh></template><t p1="C04">neoplasms</t></mwt>
 * Terms are found as whole words, the longest first. With inputType "xml" markup is copied
 * untouched and, when elemName is given, terms are tagged only within that element.
 */
package monq.programs;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import monq.jfa.AbstractFaAction;
import monq.jfa.CallbackException;
import monq.jfa.CompileDfaException;
import monq.jfa.Dfa;
import monq.jfa.DfaRun;
import monq.jfa.Nfa;
import monq.jfa.ReSyntaxException;
import monq.jfa.Xml;

public class DictFilter {
	private static final Pattern ENTRY = Pattern.compile(
			"<template>(.*?)</template>|<t\\b([^>]*)>(.*?)</t>", Pattern.DOTALL);
	private static final Pattern ATTRIBUTE = Pattern.compile("p(\\d+)\\s*=\\s*\"([^\"]*)\"");
	private static final Pattern PARAMETER = Pattern.compile("%(\\d+)");

	private final boolean caseSensitive;
	/** Replacement of each term (lowercased unless caseSensitive), %0 left for the text found. */
	private final Map<String, String> replacement = new HashMap<String, String>();
	private final Dfa dfa;

	public DictFilter(Reader dict, String inputType, String elemName, boolean caseSensitive)
			throws IOException, ReSyntaxException, CompileDfaException {
		this.caseSensitive = caseSensitive;
		StringWriter text = new StringWriter();
		char[] chunk = new char[8192];
		for (int n; (n = dict.read(chunk)) >= 0;) {
			text.write(chunk, 0, n);
		}
		String template = "%0";
		Matcher m = ENTRY.matcher(text.toString());
		while (m.find()) {
			if (m.group(1) != null) {
				template = m.group(1);
				continue;
			}
			Map<String, String> params = new HashMap<String, String>();
			Matcher a = ATTRIBUTE.matcher(m.group(2));
			while (a.find()) {
				params.put(a.group(1), a.group(2));
			}
			StringBuffer filled = new StringBuffer();
			Matcher p = PARAMETER.matcher(template);
			while (p.find()) {
				String value = p.group(1).equals("0") ? "%0" : params.get(p.group(1));
				p.appendReplacement(filled, Matcher.quoteReplacement(value == null ? "" : value));
			}
			p.appendTail(filled);
			String term = m.group(3).trim();
			String key = caseSensitive ? term : term.toLowerCase();
			if (term.length() > 0 && !replacement.containsKey(key)) {
				replacement.put(key, filled.toString());
			}
		}

		List<String> terms = new ArrayList<String>(replacement.keySet());
		Collections.sort(terms, new Comparator<String>() {
			public int compare(String a, String b) {
				return b.length() - a.length();
			}
		});
		StringBuilder re = new StringBuilder(caseSensitive ? "(?<![\\p{L}\\p{N}])(?:" : "(?iu)(?<![\\p{L}\\p{N}])(?:");
		for (int i = 0; i < terms.size(); i++) {
			re.append(i == 0 ? "" : "|").append(Pattern.quote(terms.get(i)));
		}
		re.append(")(?![\\p{L}\\p{N}])");

		final boolean restricted = "xml".equals(inputType) && elemName != null;
		Nfa nfa = new Nfa(Nfa.NOTHING);
		if (restricted) {
			nfa.or(Xml.STag(elemName), inside(Boolean.TRUE));
			nfa.or(Xml.ETag(elemName), inside(Boolean.FALSE));
		}
		if ("xml".equals(inputType)) {
			nfa.or("<[^>]*>", inside(null));
		}
		if (!terms.isEmpty()) {
			nfa.or(re, new AbstractFaAction() {
				public void invoke(StringBuffer yytext, int start, DfaRun runner) throws CallbackException {
					if (restricted && runner.clientData != Boolean.TRUE) {
						return;
					}
					String found = yytext.substring(start);
					String key = DictFilter.this.caseSensitive ? found : found.toLowerCase();
					yytext.replace(start, yytext.length(), replacement.get(key).replace("%0", found));
				}
			});
		}
		dfa = nfa.compile(DfaRun.UNMATCHED_COPY);
	}

	/** Action that copies markup and, unless state is null, records whether terms are tagged. */
	private static AbstractFaAction inside(final Boolean state) {
		return new AbstractFaAction() {
			public void invoke(StringBuffer yytext, int start, DfaRun runner) {
				if (state != null) {
					runner.clientData = state;
				}
			}
		};
	}

	public DfaRun createRun() {
		return new DfaRun(dfa);
	}
}
