/*
 * Empty placeholder type in the events package with no members.
 */
package com.i500m.i500social.components.find.envents;

public class EncyclopediasEntry {
}
