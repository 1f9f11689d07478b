/*
 * Carries a single parent flag, reachable both as a public field and through accessors.
 */
package com.zensanor.data.models.pojo;

public class ParentChildRelationship {
    public boolean isParent;

    public ParentChildRelationship() {

    }

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }
}
