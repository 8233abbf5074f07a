// Stand-in for the push SDK's bundle access.
package com.onesignal;

public interface h_2 {
    Integer i(String key);

    boolean c(String key, boolean defaultValue);

    void f(String key, Long value);

    void a(String key, String value);

    String o(String key);

    Long j(String key);

    boolean p(String key);

    Object e();
}
