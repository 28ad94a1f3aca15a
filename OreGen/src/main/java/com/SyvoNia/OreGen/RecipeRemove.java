/*
 * Declares an empty class with no fields or methods.
 */
package com.SyvoNia.OreGen;

public class RecipeRemove {
}
