/*
 * Declares an empty public class with no fields or methods.
 */
package com.SyvoNia.OreGen.compat.jei.information;

public class AbstractInformationRecipeCategory
{
}
