/*
 * Server-side proxy that adds nothing to CommonProxy.
 */
package com.SyvoNia.OreGen;

public class ServerProxy extends CommonProxy
{
}
