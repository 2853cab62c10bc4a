/*
 * Holds a chat pattern with a %name% placeholder, together with the permission node that grants
 * it.
 */
package me.varchar42.prefixes.utils;

public class Rank {

    private String pattern;
    private String permissions;

    public Rank(String pattern, String permissions){
        this.pattern = pattern;
        this.permissions = permissions;
    }

    public String getPattern() {
        return pattern;
    }

    public String getPermissions() {
        return permissions;
    }
}
