// Stand-in for a Getui SDK internal (com.igexin, not served by Maven Central), only so that the copied
// com.igexin.push.e.g compiles: a task message carrying its numeric id.
package com.igexin.push.d.c;

public class n {

    public long a;
}
