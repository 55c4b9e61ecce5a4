// Stand-in for a Getui SDK internal (com.igexin, not served by Maven Central), only so that the copied
// com.igexin.push.e.g compiles: state of the connection manager.
package com.igexin.push.core;

public enum d_2 {
    active
}
