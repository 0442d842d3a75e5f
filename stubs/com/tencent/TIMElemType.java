// Stand-in for the Tencent IM SDK message element type.
package com.tencent;

public enum TIMElemType {
    Invalid, Text, Image, Custom
}
