package com.uy0.wuyoulin.bean;

/**
 * The state of a screen's request, as BaseViewModel hands it on.
 */
public class ResponseStatus {
}
