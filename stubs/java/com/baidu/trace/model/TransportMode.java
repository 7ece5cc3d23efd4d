// Stand-in for the Baidu trace SDK (a tracking service, not served): the members the app calls.
package com.baidu.trace.model;

public enum TransportMode {
    driving, riding, walking
}
