/*
 * Orders PersonDto entries by sort letter: "☆" first, then "#", then the rest in String order. For
 * example B, #, ☆, A sorts to ☆, #, A, B.
 */
package com.i500m.i500social.utils;

import com.i500m.i500social.components.personals.modle.PersonDto;

import java.util.Comparator;

public class PinyinComparatorUtils implements Comparator<PersonDto> {

    @Override
    public int compare(PersonDto lhs, PersonDto rhs) {
        int result = -1;
        // Both sort letters must be non-null, because a null on either side throws here or in the
        // checks that follow.
        if (lhs.getSortLetters().equals("☆")) {
            result = rhs.getSortLetters().equals("☆") ? 0 : -1;
        } else if (rhs.getSortLetters().equals("☆")) {
            result = 1;
        } else if (lhs.getSortLetters().equals("#")) {
            result = rhs.getSortLetters().equals("#") ? 0 : -1;
        } else if (rhs.getSortLetters().equals("#")) {
            result = 1;
        } else {
            result = lhs.getSortLetters().compareTo(rhs.getSortLetters());
        }
        return result;
    }
}
