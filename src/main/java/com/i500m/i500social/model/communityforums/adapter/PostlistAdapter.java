/*
 * Declares an empty adapter class with no superclass, fields or methods.
 */
package com.i500m.i500social.model.communityforums.adapter;

public class PostlistAdapter {
}
