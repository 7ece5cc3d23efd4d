// Stand-in for the Baidu trace SDK (a tracking service, not served): the members the app calls.
package com.baidu.trace.api.track;

public enum SupplementMode {
    no_supplement, straight, driving, riding, walking
}
