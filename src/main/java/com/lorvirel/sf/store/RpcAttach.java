/*
 * Empty class. SFFile exposes one through its getRpcAttach accessor.
 */
package com.lorvirel.sf.store;

public class RpcAttach {
}
