/*
 * Lazily built lookup table from bank codes to icon file names, exposed through one static getter
 * on a class that cannot be instantiated. The first getBankCardIcon call fills a HashMap where
 * each key is a bank code and each value is that same code followed by ".png", for example "ICBC"
 * to "ICBC.png". Later calls return that same map without rebuilding it. A code not in the table
 * gives null from Map.get, so callers need a fallback icon.
 */
package com.i500m.i500social.components.personals.uis;

import java.util.HashMap;
import java.util.Map;

/**
 * 银行代码到银行卡图标文件名的映射，首次调用时创建
 */

public class BankCardIcon {
    /**
     * Raw-typed and null until the first getBankCardIcon call; after that it holds the one shared
     * instance.
     */
    private static Map map = null;

    public static Map getBankCardIcon() {
        // The null check makes filling happen only once; every later call takes the else branch.
        if (map == null) {
            map = new HashMap();
            map.put("ABC", "ABC.png");
            map.put("BHB", "BHB.png");
            map.put("BJBANK", "BJBANK.png");
            map.put("BJRCB", "BJRCB.png");
            map.put("BOC", "BOC.png");
            map.put("BOD", "BOD.png");
            map.put("BOHAIB", "BOHAIB.png");
            map.put("BOQH", "BOQH.png");
            map.put("BOSZ", "BOSZ.png");
            map.put("BOYK", "BOYK.png");
            map.put("BSB", "BSB.png");
            map.put("CCB", "CCB.png");
            map.put("CDCB", "CDCB.png");
            map.put("CDRCB", "CDRCB.png");
            map.put("CEB", "CEB.png");
            map.put("CEBBANK", "CEBBANK.png");
            map.put("CIB", "CIB.png");
            map.put("CITIC", "CITIC.png");
            map.put("CMB", "CMB.png");
            map.put("CMBC", "CMBC.png");
            map.put("COMM", "COMM.png");
            map.put("CQBANK", "CQBANK.png");
            map.put("CQRCB", "CQRCB.png");
            map.put("CRCBANK", "CRCBANK.png");
            map.put("CZBANK", "CZBANK.png");
            map.put("DLB", "DLB.png");
            map.put("EGBANK", "EGBANK.png");
            map.put("GCB", "GCB.png");
            map.put("GDB", "GDB.png");
            map.put("GZB", "GZB.png");
            map.put("H3CB", "H3CB.png");
            map.put("HKB", "HKB.png");
            map.put("HRBANK", "HRBANK.png");
            map.put("HSBANK", "HSBANK.png");
            map.put("HXBANK", "HXBANK.png");
            map.put("HZCB", "HZCB.png");
            map.put("ICBC", "ICBC.png");
            map.put("JJBANK", "JJBANK.png");
            map.put("JRCB", "JRCB.png");
            map.put("JSB", "JSB.png");
            map.put("JSBANK", "JSBANK.png");
            map.put("JSRCU", "JSRCU.png");
            map.put("JXBANK", "JXBANK.png");
            map.put("NBBANK", "NBBANK.png");
            map.put("NCCB", "NCCB.png");
            map.put("NJCB", "NJCB.png");
            map.put("NXBANK", "NXBANK.png");
            map.put("NYBANK", "NYBANK.png");
            map.put("PSBC", "PSBC.png");
            map.put("QLBANK", "QLBANK.png");
            map.put("SCBANK", "SCBANK.png");
            map.put("SCBBANK", "SCBBANK.png");
            map.put("SDB", "SDB.png");
            map.put("SHBANK", "SHBANK.png");
            map.put("SHRCB", "SHRCB.png");
            map.put("SJBANK", "SJBANK.png");
            map.put("SPABANK", "SPABANK.png");
            map.put("SPDB", "SPDB.png");
            map.put("SRBANK", "SRBANK.png");
            map.put("SXCB", "SXCB.png");
            map.put("TCCB", "TCCB.png");
            map.put("TZCB", "TZCB.png");
            map.put("URMQCCB", "URMQCCB.png");
            map.put("WHCCB", "WHCCB.png");
            map.put("WZCB", "WZCB.png");
            map.put("XTB", "XTB.png");
            map.put("YDRCB", "YDRCB.png");
            // The caller receives the live map rather than a copy, so anything put into or removed
            // from it is seen by every later caller.
            return map;
        } else {
            // Same instance as built on the first call.
            return map;
        }

    }

    /**
     * Private constructor: the class serves only as a holder for the static map.
     */
    private BankCardIcon() {
    }

}
