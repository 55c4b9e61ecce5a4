package com.mk.hanyu.utils;

public class V {
    /** 水平排列的文本转换为竖直排列的文本
     *
     * 例：textH = "ABCD\n1234\n-+*\n丹东测试"<br>
     *
     * 操作：getTextHtoV (textH)
     *
     * 返回值：<br>
     * <b>A 1-丹</b><br>
     * <b>B 2+东</b><br>
     * <b>C 3* 测</b><br>
     * <b>D 4  试</b><br>
     *
     * @param strText 水平排列的文本
     * @return 返回竖直排列的文本
     */
    public static String getTextHtoV(String strText) {

        /* 返回值 */
        String strResult = "";

        /* 用回车符拆分文本 */
        String br = "\n";
        String[] strArr = strText.split(br);

        /* 最长的句子 */
        int nMaxLen = 0;

        /* 获取文本行数，实例化字符数组 */
        int nLines = strArr.length;
        char[][] charArr = new char[nLines][];

        for(int i=0; i<nLines; i++) {

            /* 获取句子的长度，最长的句子 grt 最长句子长度 */
            String str = strArr[i];
            int n = str.length();
            if(n > nMaxLen) nMaxLen=n;

            /* 当前行的文本 strArr[i] 转化为字符数组 charArr[i] */
            charArr[i] = strArr[i].toCharArray();
        }

        for(int i=0; i<nMaxLen; i++) {

            for(int j=0; j<nLines; j++) {

                /* 如果短句子，用全角空格填充 */
                strResult += String.valueOf(i < charArr[j].length ? charArr[j][i] : (char)0x03000);

                /* 使用半角空格分开每行的文字 */
                if(j < (nLines - 1)) strResult += " ";
            }

            /* 每一行结束加上回车换行 */
            strResult += br;
        }

        return strResult;
    }
}
