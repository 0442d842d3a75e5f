package com.garrolia.library.entries.personinfo;

public class MemberOfFamilyEntry {
    public int position;
}
