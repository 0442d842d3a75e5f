/*
 * Pins MD5.createSign to stringToMD5 of the parameters joined in list order, followed by the
 * timestamp. Swapping the order or changing the timestamp must therefore change the sign. The test
 * also pins stringToMD5 to the standard lowercase hex MD5 digest of "abc".
 */
package com.i500m.i500social.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class MD5Test {

    @Test
    public void createSignIsStableForTheSameParametersInOrder() {
        ArrayList<String> params = new ArrayList<>(Arrays.asList("13800000000", "uid-1"));
        String sign = MD5.createSign(params, "1500000000");
        assertEquals(sign, MD5.createSign(new ArrayList<>(params), "1500000000"));
        assertEquals(MD5.stringToMD5("13800000000uid-11500000000"), sign);
        assertNotEquals(sign, MD5.createSign(Arrays.asList("uid-1", "13800000000"), "1500000000"));
        assertNotEquals(sign, MD5.createSign(params, "1500000001"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.stringToMD5("abc"));
    }
}
