/*
 * Undirected sparse graph whose vertices and edges are both identified by strings.
 */
package org.zenbetec.cbio.pathwayguy.model;

import edu.uci.ics.jung.graph.UndirectedSparseGraph;

public class InteractionGraph extends UndirectedSparseGraph<String,String> {
}
