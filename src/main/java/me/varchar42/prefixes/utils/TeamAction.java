/*
 * Selects what NametagChanger does with a player's team.
 */
package me.varchar42.prefixes.utils;

public enum TeamAction {
   CREATE,
   DESTROY,
   UPDATE
}
