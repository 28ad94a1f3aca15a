/*
 * Declares an empty public class with no fields or methods.
 */
package com.SyvoNia.OreGen;

public class EnchRecipes {}
