/*
 * Client-side proxy that adds nothing and inherits all CommonProxy behaviour.
 */
package com.SyvoNia.OreGen;

public class ClientProxy extends CommonProxy {
}
