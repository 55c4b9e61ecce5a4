/*
 * Holds one package-private BaoXiuMessage field, with no constructor body or accessors.
 */
package com.mk.hanyu.event;

import com.mk.hanyu.entity.BaoXiuMessage;

public class RefreshJiedanData {

    BaoXiuMessage baoXiuMessage;

}
