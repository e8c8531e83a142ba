/*
 * Converter that returns every gene name unchanged, with no lookup.
 */
package org.zenbetec.cbio.pathwayguy.controller;

public class IdentityGeneIDConverter extends AbstractGeneIDConverter {
    public String convert(String gene) {
        return gene;
    }
}
