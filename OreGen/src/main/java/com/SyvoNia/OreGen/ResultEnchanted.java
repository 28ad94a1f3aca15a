/*
 * Declares an empty public class that adds no fields or methods to Object.
 */
package com.SyvoNia.OreGen;

public class ResultEnchanted {
}
