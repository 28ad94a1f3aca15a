/*
 * Loads the mod's Forge configuration into static fields that the rest of the mod reads: four
 * general settings, one ore list for ores_standard and one ore list for each other category in the
 * file. readConfig is the entry point: it loads CommonProxy.config and parses it through
 * initGeneralConfig. If that parse leaves the configuration marked changed and OverWriteConfig is
 * true, onCofigChanged backs up and deletes the file, clears all state and categories, writes the
 * default gravel, nether, soul sand and end categories through initNewConfig, and parses again
 * before saving. Each ore entry is built from five parallel string lists matched by index.
 */
package com.SyvoNia.OreGen;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.Configuration;

public class Config {
	/**
	 * Category keys in the file. Fixed code reads general and ores_standard; every other name,
	 * including the four below, becomes a custom ore list.
	 */
	private static final String CATEGORY_GENERAL = "general";
	private static final String CATEGORY_STANDARD = "ores_standard";
	private static final String CATEGORY_GRAVEL = "ores_gravel";
	private static final String CATEGORY_NETHER = "ores_nether";
	private static final String CATEGORY_SOULSAND = "ores_soulsand";
	private static final String CATEGORY_END = "ores_end";

	/**
	 * When true, a configuration that parsing left changed is backed up and rebuilt from defaults.
	 * When false, onCofigChanged only saves, which keeps the user's values and adds any newly
	 * created keys.
	 */
	public static boolean OverWriteConfig = true;
	/**
	 * resetValues restores these defaults and initGeneralConfig overwrites them from the file; its
	 * getInt calls keep both levels within 1 to 10.
	 */
	public static int maxOreGenLevel = 3;
	public static int recipeLevel = 1;
	public static boolean enableJeiIntegration = true;
	/**
	 * Filled by initGeneralConfig. resetValues clears them before a rebuild runs it again, so no
	 * entry is in force twice.
	 */
	public static List<OreProperty> StandardProperties = new ArrayList<OreProperty>();
	/**
	 * Holds one list per category other than general and ores_standard, in the order
	 * getCategoryNames gives them. The category name is not kept, so position is the only link
	 * back. A category with no valid entries still adds an empty list.
	 */
	public static List<List<OreProperty>> CustomProperties = new ArrayList<List<OreProperty>>();

	private static final String[] DEFAULTOVERWORLDDROPS = {"minecraft:cobblestone", "minecraft:stone"};
	/**
	 * Arguments are drops, ore dictionary name, chance, meta and number, the same order
	 * initGeneralConfig uses when it builds entries from the file. The file stores the drops once
	 * as Ore0Drops, separate from the four per-entry columns.
	 */
	private static final OreProperty[] DEFAULTOVERWORLDPROPERTIES = {new OreProperty(DEFAULTOVERWORLDDROPS, "oreDraconium",  60, 0, 1),
																	 new OreProperty(DEFAULTOVERWORLDDROPS, "oreEmerald",     40, -1, 1),
																	 new OreProperty(DEFAULTOVERWORLDDROPS, "oreSapphire",    38, -1, 1),
																	 new OreProperty(DEFAULTOVERWORLDDROPS, "oreDiamond",     36, -1, 1),
																	 new OreProperty(DEFAULTOVERWORLDDROPS, "oreRuby",        34, -1, 1),
																	 new OreProperty(DEFAULTOVERWORLDDROPS, "oreTopaz",       32, -1, 1),
																	 new OreProperty(DEFAULTOVERWORLDDROPS, "oreGold",        16, -1, 1),	
																	 new OreProperty(DEFAULTOVERWORLDDROPS, "oreCopper",      14, -1, 1),
																	 new OreProperty(DEFAULTOVERWORLDDROPS, "oreTin",         13, -1, 1),
																	 new OreProperty(DEFAULTOVERWORLDDROPS, "oreIron",        12, -1, 1),
																	 new OreProperty(DEFAULTOVERWORLDDROPS, "oreLapis",       24, -1, 1),
																	 new OreProperty(DEFAULTOVERWORLDDROPS, "oreRedstone",    20, -1, 1),
																	 new OreProperty(DEFAULTOVERWORLDDROPS, "oreCoal",        10, -1, 1)};
	/**
	 * These and the later default sets are written only by initNewConfig, so they appear in the
	 * file only after a rebuild.
	 */
	private static final String[] DEFAULTGRAVELDROPS = {"minecraft:gravel", "minecraft:flint"};
	private static final OreProperty[] DEFAULTGRAVELPROPERTIES = {new OreProperty(DEFAULTGRAVELDROPS, "sand",            10, -1, 1)};
	
	private static final String[] DEFAULTNETHERDROPS = {"minecraft:netherrack"};
	private static final OreProperty[] DEFAULTNETHERPROPERTIES = {new OreProperty(DEFAULTNETHERDROPS, "oreDraconium",  30, 1, 1),
																  new OreProperty(DEFAULTNETHERDROPS, "oreQuartz",      24, -1, 1),
																  new OreProperty(DEFAULTNETHERDROPS, "glowstone",      40, -1, 1)};
	
	private static final String[] DEFAULTSOULSANDDROPS = {"minecraft:soul_sand"};
	private static final OreProperty[] DEFAULTSOULSANDROPERTIES = {new OreProperty(DEFAULTSOULSANDDROPS, "cropNetherWart", 36, -1, 1)};
	
	private static final String[] DEFAULTENDDROPS = {"minecraft:end_stone"};
	private static final OreProperty[] DEFAULTENDPROPERTIES = {new OreProperty(DEFAULTENDDROPS, "oreDraconium", 16, 2, 1),
													   		   new OreProperty(DEFAULTENDDROPS, "enderpearl",  12, -1, 1)};

	public static List<Generator> Genrators = new ArrayList<Generator>();

	/**
	 * Exceptions from loading or parsing are logged and swallowed. The finally block still checks
	 * hasChanged, so a parse that stopped part way can still start the rewrite. A failure during
	 * the rewrite, such as the backup copy throwing IOException, is logged too.
	 */
	public static void readConfig() {
		Configuration cfg = CommonProxy.config;
		try {
			cfg.load();
			initGeneralConfig(cfg);
		} catch (Exception e1) {
			OreGenMod.logger.catching(e1);
		} finally {
			// hasChanged is true, for example, when a getter had to add a key missing from the
			// file, such as a newly introduced option.
			if (cfg.hasChanged()) {
				try {
					onCofigChanged();
				} catch (Exception e2) {
					OreGenMod.logger.catching(e2);
				}
			}
		}
	}

	/**
	 * initGeneralConfig uses the current boolean fields as getBoolean defaults. Without this
	 * reset, a rebuilt file would carry over the old OverWriteConfig and enableJeiIntegration
	 * values instead of true.
	 */
	protected static void resetValues() {
		OverWriteConfig = true;
		maxOreGenLevel = 3;
		recipeLevel = 1;
		enableJeiIntegration = true;
		StandardProperties.clear();
		CustomProperties.clear();
	}

	/**
	 * Reads general and ores_standard, then turns every remaining category into a list in
	 * CustomProperties. For any missing key, the getters add that key with the given default,
	 * which is how a new or partial file gets filled in.
	 */
	private static void initGeneralConfig(Configuration cfg) {
		cfg.addCustomCategoryComment(CATEGORY_GENERAL, "The General Config. (This Category and the Category ores_standard are needed, all other Categories can be deleted.)");
		cfg.addCustomCategoryComment(CATEGORY_STANDARD, "The Standard Ores Configuration. (This Category and the Category general are needed, all other Categories can be deleted.)");

		// The default is the current field value, so the value written for a missing key depends
		// on what resetValues or an earlier read left there.
		OverWriteConfig = cfg.getBoolean("OverWriteConfig", CATEGORY_GENERAL, OverWriteConfig, "Overwrite Config on New Configuration Option available. If true it will backup and overwrite the Config File. If false it will only add the new Option.");
		maxOreGenLevel = cfg.getInt("maxOreGenLevel", CATEGORY_GENERAL, 3, 1, 10, "The max Level for the OreGen Enchantment.");
		recipeLevel = cfg.getInt("recipeOreGenLevel", CATEGORY_GENERAL, 1, 1, 10, "The Level of The OreGen Enchant to get From the Recipe.");
		enableJeiIntegration = cfg.getBoolean("enableJEIIntegration", CATEGORY_GENERAL, enableJeiIntegration, "Enables/Dissables the Jei Integration from this Mod.");
		
		// The default ores are split into four parallel string columns so each column can be
		// stored as its own list key.
		List<String> standardOres = new ArrayList<>();
		List<String> standardChances = new ArrayList<>();
		List<String> standardMetas = new ArrayList<>();
		List<String> standardNumbers = new ArrayList<>();
		
		for (OreProperty prop : DEFAULTOVERWORLDPROPERTIES) {
			standardOres.add(prop.getOreDict());
			standardChances.add(prop.getChance()+"");
			standardMetas.add(prop.getMeta()+"");
			standardNumbers.add(prop.getNumber()+"");
		}
		
		// All five keys share one index: entry i of Ore1Types goes with entry i of the chance,
		// meta and number lists, and every entry uses the whole drops list.
		String[] strdDrops = cfg.getStringList("Ore0Drops", CATEGORY_STANDARD, DEFAULTOVERWORLDDROPS, "The Items when dropped should trigger this Ore List.");
		String[] strdOres = cfg.getStringList("Ore1Types", CATEGORY_STANDARD, listToArray(standardOres), "Write in Every Line the OreDict name From a Item you want to get with the Enchant From all Blocks dropping the Items defined above(DEFAULT: Stone and Cobblestone).");
		String[] strdChances = cfg.getStringList("Ore2Chances", CATEGORY_STANDARD, listToArray(standardChances), "Write the Ore Chances in the same sequence like the Ores. 1 = 100%, 100 = 1%.");
		String[] strdMetas = cfg.getStringList("Ore3Metas", CATEGORY_STANDARD, listToArray(standardMetas), "Write the Ore Metas (as Integer) in the same sequence like the Ores. The Metadata for the Ores. Use -1 for the Registered Metadata.");
		String[] strdNumbers = cfg.getStringList("Ore4Numbers", CATEGORY_STANDARD, listToArray(standardNumbers), "Write the Ore Numbers (as Integer) in the same sequence like the Ores. Wich Ore registered with this OreDictionary name want you to Generate. If Higher than the number of Ores registered with this name it will Generate the last Ore, if lower than One it will generate the First one.");

		// Stops at the shorter of ores and chances, so extra lines in either are ignored; for
		// example, 13 ores with 12 chances give 12 properties. A missing or unparsable meta or
		// number falls back to -1 and the entry is still kept. An unparsable chance throws and
		// drops only that entry.
		for (int i = 0; i < strdOres.length && i < strdChances.length; i++) {
			try {
				int meta = -1;
				if (strdMetas.length > i) {
					try {
						meta = Integer.parseInt(strdMetas[i]);
					} catch (Exception e) {
						OreGenMod.logger.catching(e);
					}
				}
				int number = -1;
				if (strdNumbers.length > i) {
					try {
						number = Integer.parseInt(strdNumbers[i]);
					} catch (Exception e) {
						OreGenMod.logger.catching(e);
					}
				}
				StandardProperties.add(new OreProperty(strdDrops, strdOres[i], Integer.parseInt(strdChances[i]), meta, number));
			} catch (Exception e) {
				OreGenMod.logger.catching(e);
			}
		}
		
		// Every category except the two fixed ones is read here whatever its name, so user-added
		// categories work like the built-in gravel, nether, soul sand and end ones.
		for (String cat : cfg.getCategoryNames()) {
			List<OreProperty> properties = new ArrayList<>();
			// Because the comparison ignores case, a category named General is skipped as well.
			if (!cat.equalsIgnoreCase(CATEGORY_GENERAL) && !cat.equalsIgnoreCase(CATEGORY_STANDARD)) {
				// hasKey guards each read, so a missing key gives an empty array and is not
				// written back. A custom category without Ore1Types or Ore2Chances therefore adds
				// no entries.
				String[] drops = (cfg.hasKey(cat, "Ore0Drops")) ? cfg.getStringList("Ore0Drops", cat, new String[] {}, "The Items when dropped should trigger this Ore List.") : new String[0];
				String[] ores = (cfg.hasKey(cat, "Ore1Types")) ? cfg.getStringList("Ore1Types", cat, new String[] {}, "Write in Every Line the OreDict name From a Item you want to get with the Enchant From all Blocks dropping the Items defined above.") : new String[0];
				String[] chances = (cfg.hasKey(cat, "Ore2Chances")) ? cfg.getStringList("Ore2Chances", cat, new String[] {}, "Write the Ore Chances in the same sequence like the Ores. 1 = 100%, 100 = 1%.") : new String[0];
				String[] metas = (cfg.hasKey(cat, "Ore3Metas")) ? cfg.getStringList("Ore3Metas", cat, new String[] {}, "Write the Ore Metas (as Integer) in the same sequence like the Ores. The Metadata for the Ores. Use -1 for the Registered Metadata.") : new String[0];
				String[] numbers = (cfg.hasKey(cat, "Ore4Numbers")) ? cfg.getStringList("Ore4Numbers", cat, new String[] {}, "Write the Ore Numbers (as Integer) in the same sequence like the Ores. Wich Ore registered with this OreDictionary name want you to Generate. If Higher than the number of Ores registered with this name it will Generate the last Ore, if lower than One it will generate the First one.") : new String[0];

				// Uses the same pairing and -1 fallback rules as the ores_standard loop.
				for (int i = 0; i < ores.length && i < chances.length; i++) {
					try {
						int meta = -1;
						if (metas.length > i) {
							try {
								meta = Integer.parseInt(metas[i]);
							} catch (Exception e) {
								OreGenMod.logger.catching(e);
							}
						}
						int number = -1;
						if (numbers.length > i) {
							try {
								number = Integer.parseInt(numbers[i]);
							} catch (Exception e) {
								OreGenMod.logger.catching(e);
							}
						}
						properties.add(new OreProperty(drops, ores[i], Integer.parseInt(chances[i]), meta, number));
					} catch (Exception e) {
						OreGenMod.logger.catching(e);
					}
				}
				CustomProperties.add(properties);
			}
		}
	}
	
	/**
	 * Copies the entries in iteration order; an empty list gives a zero-length array.
	 */
	private static String[] listToArray(List<String> list) {
		String[] strings = new String[list.size()];
		int i = 0;
		for (String entry : list) {
			strings[i] = entry;
			i++;
		}
		return strings;
	}
	
    /**
     * Runs only when readConfig found the configuration changed.
     */
    private static void onCofigChanged() throws IOException {
		Configuration cfg = CommonProxy.config;
    	
        if (OverWriteConfig) {
        	// An absent or empty file is not backed up. Otherwise the copy replaces any earlier
        	// oregenmodbackup.cfg in the same directory, so only the latest backup is kept.
        	if (cfg.getConfigFile().exists() && cfg.getConfigFile().length() > 0) {
        		Files.copy(cfg.getConfigFile().toPath(), new File(cfg.getConfigFile().getParentFile(), "oregenmodbackup.cfg").toPath(), StandardCopyOption.REPLACE_EXISTING);
        	}
        	// Deleting the file and then removing every category discards the user's values, so
        	// the save at the end writes only defaults.
        	cfg.getConfigFile().delete();
        	resetValues();

        	// The categories must be gone before initNewConfig runs, so that its getters find no
        	// keys and write the defaults instead of reading old values.
        	for (String cat : cfg.getCategoryNames()) {
        		cfg.removeCategory(cfg.getCategory(cat));
        	}

        	initNewConfig(cfg);
        }
        
    	// Saves in both branches. With OverWriteConfig false, this keeps the loaded values and
    	// adds any keys created while reading.
    	cfg.save();
    }

	/**
	 * Writes the four default custom categories first and only then calls initGeneralConfig. Its
	 * category scan therefore already sees them, and CustomProperties gets one list for each.
	 */
	private static void initNewConfig(Configuration cfg) {
		List<String> standardOres = new ArrayList<>();
		List<String> standardChances = new ArrayList<>();
		List<String> standardMetas = new ArrayList<>();
		List<String> standardNumbers = new ArrayList<>();
		
		for (OreProperty prop : DEFAULTGRAVELPROPERTIES) {
			standardOres.add(prop.getOreDict());
			standardChances.add(prop.getChance()+"");
			standardMetas.add(prop.getMeta()+"");
			standardNumbers.add(prop.getNumber()+"");
		}

		// The return values are discarded; each call only creates its key with the default in the
		// now empty configuration.
		cfg.getStringList("Ore0Drops", CATEGORY_GRAVEL, DEFAULTGRAVELDROPS, "The Items when dropped should trigger this Ore List.");
		cfg.getStringList("Ore1Types", CATEGORY_GRAVEL, listToArray(standardOres), "Write in Every Line the OreDict name From a Item you want to get with the Enchant From all Blocks dropping the Items defined above.");
		cfg.getStringList("Ore2Chances", CATEGORY_GRAVEL, listToArray(standardChances), "Write the Ore Chances in the same sequence like the Ores. 1 = 100%, 100 = 1%.");
		cfg.getStringList("Ore3Metas", CATEGORY_GRAVEL, listToArray(standardMetas), "Write the Ore Metas (as Integer) in the same sequence like the Ores. The Metadata for the Ores. Use -1 for the Registered Metadata.");
		cfg.getStringList("Ore4Numbers", CATEGORY_GRAVEL, listToArray(standardNumbers), "Write the Ore Numbers (as Integer) in the same sequence like the Ores. Wich Ore registered with this OreDictionary name want you to Generate. If Higher than the number of Ores registered with this name it will Generate the last Ore, if lower than One it will generate the First one.");

		// New lists for each category, so entries from the previous default set are not carried
		// over.
		standardOres = new ArrayList<>();
		standardChances = new ArrayList<>();
		standardMetas = new ArrayList<>();
		standardNumbers = new ArrayList<>();

		for (OreProperty prop : DEFAULTNETHERPROPERTIES) {
			standardOres.add(prop.getOreDict());
			standardChances.add(prop.getChance()+"");
			standardMetas.add(prop.getMeta()+"");
			standardNumbers.add(prop.getNumber()+"");
		}

		cfg.getStringList("Ore0Drops", CATEGORY_NETHER, DEFAULTNETHERDROPS, "The Items when dropped should trigger this Ore List.");
		cfg.getStringList("Ore1Types", CATEGORY_NETHER, listToArray(standardOres), "Write in Every Line the OreDict name From a Item you want to get with the Enchant From all Blocks dropping the Items defined above.");
		cfg.getStringList("Ore2Chances", CATEGORY_NETHER, listToArray(standardChances), "Write the Ore Chances in the same sequence like the Ores. 1 = 100%, 100 = 1%.");
		cfg.getStringList("Ore3Metas", CATEGORY_NETHER, listToArray(standardMetas), "Write the Ore Metas (as Integer) in the same sequence like the Ores. The Metadata for the Ores. Use -1 for the Registered Metadata.");
		cfg.getStringList("Ore4Numbers", CATEGORY_NETHER, listToArray(standardNumbers), "Write the Ore Numbers (as Integer) in the same sequence like the Ores. Wich Ore registered with this OreDictionary name want you to Generate. If Higher than the number of Ores registered with this name it will Generate the last Ore, if lower than One it will generate the First one.");

		standardOres = new ArrayList<>();
		standardChances = new ArrayList<>();
		standardMetas = new ArrayList<>();
		standardNumbers = new ArrayList<>();

		for (OreProperty prop : DEFAULTSOULSANDROPERTIES) {
			standardOres.add(prop.getOreDict());
			standardChances.add(prop.getChance()+"");
			standardMetas.add(prop.getMeta()+"");
			standardNumbers.add(prop.getNumber()+"");
		}

		cfg.getStringList("Ore0Drops", CATEGORY_SOULSAND, DEFAULTSOULSANDDROPS, "The Items when dropped should trigger this Ore List.");
		cfg.getStringList("Ore1Types", CATEGORY_SOULSAND, listToArray(standardOres), "Write in Every Line the OreDict name From a Item you want to get with the Enchant From all Blocks dropping the Items defined above.");
		cfg.getStringList("Ore2Chances", CATEGORY_SOULSAND, listToArray(standardChances), "Write the Ore Chances in the same sequence like the Ores. 1 = 100%, 100 = 1%.");
		cfg.getStringList("Ore3Metas", CATEGORY_SOULSAND, listToArray(standardMetas), "Write the Ore Metas (as Integer) in the same sequence like the Ores. The Metadata for the Ores. Use -1 for the Registered Metadata.");
		cfg.getStringList("Ore4Numbers", CATEGORY_SOULSAND, listToArray(standardNumbers), "Write the Ore Numbers (as Integer) in the same sequence like the Ores. Wich Ore registered with this OreDictionary name want you to Generate. If Higher than the number of Ores registered with this name it will Generate the last Ore, if lower than One it will generate the First one.");

		standardOres = new ArrayList<>();
		standardChances = new ArrayList<>();
		standardMetas = new ArrayList<>();
		standardNumbers = new ArrayList<>();

		for (OreProperty prop : DEFAULTENDPROPERTIES) {
			standardOres.add(prop.getOreDict());
			standardChances.add(prop.getChance()+"");
			standardMetas.add(prop.getMeta()+"");
			standardNumbers.add(prop.getNumber()+"");
		}

		cfg.getStringList("Ore0Drops", CATEGORY_END, DEFAULTENDDROPS, "The Items when dropped should trigger this Ore List.");
		cfg.getStringList("Ore1Types", CATEGORY_END, listToArray(standardOres), "Write in Every Line the OreDict name From a Item you want to get with the Enchant From all Blocks dropping the Items defined above.");
		cfg.getStringList("Ore2Chances", CATEGORY_END, listToArray(standardChances), "Write the Ore Chances in the same sequence like the Ores. 1 = 100%, 100 = 1%.");
		cfg.getStringList("Ore3Metas", CATEGORY_END, listToArray(standardMetas), "Write the Ore Metas (as Integer) in the same sequence like the Ores. The Metadata for the Ores. Use -1 for the Registered Metadata.");
		cfg.getStringList("Ore4Numbers", CATEGORY_END, listToArray(standardNumbers), "Write the Ore Numbers (as Integer) in the same sequence like the Ores. Wich Ore registered with this OreDictionary name want you to Generate. If Higher than the number of Ores registered with this name it will Generate the last Ore, if lower than One it will generate the First one.");

		initGeneralConfig(cfg);
	}
}
