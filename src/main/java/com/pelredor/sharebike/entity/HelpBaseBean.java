package com.pelredor.sharebike.entity;

/**
 * 基础文本条目: s2 the title, s3 the text.
 */
public class HelpBaseBean {
    private String s2;
    private String s3;

    public String getS2() {
        return s2;
    }

    public String getS3() {
        return s3;
    }
}
