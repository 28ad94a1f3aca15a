/*
 * Plays the loader, game and JEI for the mod in one process. load() builds the mod by reflection,
 * sends it the three lifecycle events in order, reports its enchantments, then runs the JEI
 * plugin's callbacks against one recording registry. After that, run() takes one text command at a
 * time. All commands share one player, whose main hand carries over, and one world, whose spawned
 * list collects what the mod drops. Every result and error goes as text to the PrintStream given
 * at construction.
 */
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.SyvoNia.OreGen.OreGenMod;
import com.SyvoNia.OreGen.compat.jei.OreGenJEIPlugin;

import mezz.jei.ModRegistry;
import mezz.jei.RecipeLayout;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

/**
 * The example host: does the part of Forge, the game and JEI that the mod needs, with the
 * stand-ins in stubs/. It loads the mod from a game folder, then reads a player's commands.
 */
public class ExampleHost
{
    /**
     * Root of the game folder; the mod's config directory is its config subfolder.
     */
    private final File gameDir;
    private final PrintStream out;
    private final EntityPlayer player = new EntityPlayer();
    private final World world = new World();
    /** What the JEI plugin registered; null when it was skipped. */
    public ModRegistry jei;

    public ExampleHost(File gameDir, PrintStream out)
    {
        this.gameDir = gameDir;
        this.out = out;
    }

    public static void main(String[] args) throws Exception
    {
        Configurator.setRootLevel(Level.INFO);
        ExampleHost host = new ExampleHost(new File(args.length > 0 ? args[0] : "run"), System.out);
        host.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            host.run(line);
        }
    }

    /** Loads the mod as Forge does, then hands on its JEI plugin as JEI does. */
    public void load() throws Exception
    {
        Class<OreGenMod> modClass = OreGenMod.class;
        Mod mod = modClass.getAnnotation(Mod.class);
        Loader.activeModId = mod.modid();
        I18n.load(mod.modid());
        OreGenMod instance = modClass.newInstance();
        // Only public fields are searched, and field.set(null, ...) assigns statically, so the
        // @Mod.Instance field must be a public static field of the mod class.
        for (Field field : modClass.getFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
        }
        // The events go out strictly pre-init, init, post-init. Each goes to every public
        // @Mod.EventHandler method whose first parameter type accepts it, and pre-init carries
        // gameDir/config and the mod id.
        for (Object event : new Object[] {new FMLPreInitializationEvent(new File(gameDir, "config"), mod.modid()), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
        {
            for (Method method : modClass.getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(instance, event);
            }
        }
        out.println("Loaded mod " + mod.modid() + " \"" + mod.name() + "\" version " + mod.version());
        // Ids are probed upward from 0 until one returns null, so the listing stops at the first
        // gap. Only enchantments registered under the mod's own domain are printed.
        for (int id = 0; Enchantment.func_185262_c(id) != null; id++)
        {
            Enchantment ench = Enchantment.func_185262_c(id);
            if (ench.getRegistryName().getResourceDomain().equals(mod.modid()))
            {
                out.println("Enchantment " + I18n.func_74838_a(ench.func_77320_a()) + ": " + ench.getRegistryName() + ", id " + id + ", levels 1.." + ench.func_77325_b());
            }
        }

        // Without the @JEIPlugin annotation the plugin is ignored silently and jei stays null, as
        // it also does when isModLoaded() is false.
        if (!OreGenJEIPlugin.class.isAnnotationPresent(JEIPlugin.class)) return;
        IModPlugin plugin = OreGenJEIPlugin.class.newInstance();
        if (!plugin.isModLoaded())
        {
            out.println("JEI plugin skipped: isModLoaded() is false");
            return;
        }
        // One registry object serves as every callback's argument, since it implements all the
        // interfaces they ask for. The calls run in this fixed order.
        ModRegistry registry = new ModRegistry();
        plugin.onJeiHelpersAvailable(registry);
        plugin.registerItemSubtypes(registry);
        plugin.registerIngredients(registry);
        plugin.register(registry);
        plugin.onRecipeRegistryAvailable(registry);
        plugin.onRuntimeAvailable(registry);
        // jei is set only after every callback returns. If a callback throws, jei stays null and
        // the exception leaves load().
        jei = registry;
        out.println("JEI plugin: " + jei.categories.size() + " categories, " + jei.recipes.size() + " recipes, " + jei.descriptions.size() + " descriptions");
    }

    /** Runs one command as a player would act; a wrong one prints why. */
    public void run(String line)
    {
        // A blank line splits to one empty word, which the empty case ignores.
        String[] words = line.trim().split("\\s+");
        try
        {
            switch (words[0])
            {
                case "":
                    break;
                case "give":
                    give(words[1]);
                    break;
                case "enchant":
                    enchant(words[1], Integer.parseInt(words[2]));
                    break;
                case "craft":
                    craft(Arrays.copyOfRange(words, 1, words.length));
                    break;
                case "break":
                    breakBlock(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
                    break;
                case "recipes":
                    recipes();
                    break;
                case "jei":
                    jei();
                    break;
                default:
                    out.println("Unknown command " + words[0] + ": use give, enchant, craft, break, recipes or jei");
            }
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            // A missing argument surfaces as an out-of-range index into words. Any such exception
            // thrown deeper in a command is reported the same way. This catch sits before the
            // RuntimeException one because it is the narrower type.
            out.println("Missing a word: " + line);
        }
        catch (RuntimeException e)
        {
            // Other runtime failures, such as a bad number or an unknown item, block or
            // enchantment name, print their exception and leave the host reading commands.
            out.println("Failed: " + e);
        }
    }

    private Item item(String name)
    {
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(name));
        if (item == null) throw new IllegalArgumentException("no item " + name);
        return item;
    }

    private void give(String name)
    {
        player.mainHand = new ItemStack(item(name));
        out.println("Holding " + describe(player.mainHand));
    }

    /** As the game's /enchant. */
    private void enchant(String name, int level)
    {
        Enchantment ench = Enchantment.func_180305_b(name);
        ItemStack held = player.mainHand;
        if (ench == null) throw new IllegalArgumentException("no enchantment " + name);
        if (held == null)
        {
            out.println("Nothing in hand");
            return;
        }
        // Checks stop at the first refusal. The item must accept the enchantment, the level must
        // lie in the printed range, and no enchantment already on the item may clash.
        if (!ench.func_92089_a(held))
        {
            out.println(ench.getRegistryName() + " cannot apply to " + held.func_77973_b().getRegistryName());
            return;
        }
        if (level < 1 || level > ench.func_77325_b())
        {
            out.println("Level " + level + " is outside 1.." + ench.func_77325_b());
            return;
        }
        NBTTagList enchs = held.func_77986_q();
        // A null list skips the loop, and ids with no registered enchantment are passed over.
        for (int i = 0; enchs != null && i < enchs.func_74745_c(); i++)
        {
            Enchantment other = Enchantment.func_185262_c(((NBTTagCompound) enchs.func_179238_g(i)).func_74762_e("id"));
            // The pair is refused if either side rejects the other. For example, adding silk touch
            // to an Ore Gen pickaxe prints "minecraft:silk_touch cannot be combined with
            // oregenmod:oregen".
            if (other != null && (!ench.func_77326_a(other) || !other.func_77326_a(ench)))
            {
                out.println(ench.getRegistryName() + " cannot be combined with " + other.getRegistryName());
                return;
            }
        }
        held.func_77966_a(ench, level);
        out.println("Enchanted " + describe(held));
    }

    private void craft(String[] names)
    {
        // Nine fills the grid; names take slots from 0 upward and the rest stay null.
        if (names.length > 9) throw new IllegalArgumentException("at most nine items fill the grid");
        ItemStack[] slots = new ItemStack[9];
        for (int i = 0; i < names.length; i++)
        {
            // "hand" puts the held stack object itself in the grid, so using it up below also
            // takes it from the player. An empty hand leaves the slot null.
            slots[i] = names[i].equals("hand") ? player.mainHand : new ItemStack(item(names[i]));
        }
        InventoryCrafting grid = new InventoryCrafting(slots);
        // Recipes are tried in registration order, and the first match wins.
        for (IRecipe recipe : GameRegistry.recipes)
        {
            if (recipe.func_77569_a(grid, world))
            {
                // Result and leftovers are read before the slots are used up, while the grid still
                // shows the ingredients.
                ItemStack result = recipe.func_77572_b(grid);
                ItemStack[] remaining = recipe.func_179532_b(grid);
                List<String> left = new ArrayList<>();
                for (int i = 0; i < slots.length; i++)
                {
                    // Each filled slot loses one item and empties at zero, then any leftover from
                    // the recipe takes its place. A water bucket of count 1 drops to 0, the slot
                    // is cleared, and the bucket the recipe leaves is put there.
                    if (slots[i] != null && --slots[i].field_77994_a <= 0) slots[i] = null;
                    if (remaining[i] != null) slots[i] = remaining[i];
                    if (slots[i] != null) left.add(describe(slots[i]));
                }
                player.mainHand = result;
                out.println("Crafted " + describe(result));
                out.println("Left in the grid: " + (left.isEmpty() ? "nothing" : String.join(", ", left)));
                return;
            }
        }
        // Without a match nothing is used up and the hand keeps its stack.
        out.println("No recipe");
    }

    private void breakBlock(String name, int count)
    {
        Block block = Block.field_149771_c.func_82594_a(new ResourceLocation(name));
        if (block == null) throw new IllegalArgumentException("no block " + name);
        // Clearing first means only spawns from this command are counted.
        world.spawned.clear();
        for (int i = 0; i < count; i++)
        {
            // Each break posts a fresh one-block drops list at 0,64,0 for the player. Changes the
            // mod makes to that list are not reported, only items it spawns into the world.
            List<ItemStack> drops = new ArrayList<>(Collections.singletonList(new ItemStack(block)));
            MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, new BlockPos(0, 64, 0), drops, player));
        }
        // The TreeMap sorts by name and sums stack sizes, so three stacks of 2 coal ore print as
        // one "6 x minecraft:coal_ore@0".
        Map<String, Integer> spawned = new TreeMap<>();
        for (EntityItem entity : world.spawned)
        {
            ItemStack stack = entity.func_92059_d();
            spawned.merge(stack.func_77973_b().getRegistryName() + "@" + stack.func_77960_j(), stack.field_77994_a, Integer::sum);
        }
        StringBuilder text = new StringBuilder("Broke " + count + " " + name + ", the mod spawned");
        spawned.forEach((item, number) -> text.append(' ').append(number).append(" x ").append(item).append(','));
        // The comma after the last entry is cut off; with no spawns the line ends in "nothing".
        out.println(spawned.isEmpty() ? text + " nothing" : text.substring(0, text.length() - 1));
    }

    private void recipes()
    {
        for (Map.Entry<Block, ItemStack> smelting : GameRegistry.smelting.entrySet())
        {
            out.println("Smelting " + Item.func_150898_a(smelting.getKey()).getRegistryName() + " -> " + describe(smelting.getValue()));
        }
        for (IRecipe recipe : GameRegistry.recipes)
        {
            ItemStack output = recipe.func_77571_b();
            out.println("Crafting " + recipe.getClass().getSimpleName() + " of " + recipe.func_77570_a() + " -> " + (output == null ? "depends on the grid" : describe(output)));
        }
    }

    /** Lays out each page as JEI does, through the handler and the category, then the descriptions. */
    @SuppressWarnings("unchecked")
    private void jei()
    {
        if (jei == null)
        {
            out.println("The JEI plugin registered nothing");
            return;
        }
        Minecraft minecraft = new Minecraft();
        for (Object recipe : jei.recipes)
        {
            // The first handler whose recipe class accepts the object is used. A recipe with no
            // handler, an invalid recipe, or a uid with no registered category is skipped without
            // a line.
            IRecipeHandler handler = jei.handlers.stream().filter(h -> h.getRecipeClass().isInstance(recipe)).findFirst().orElse(null);
            if (handler == null || !handler.isRecipeValid(recipe)) continue;
            String uid = handler.getRecipeCategoryUid(recipe);
            IRecipeCategory category = jei.categories.stream().filter(c -> c.getUid().equals(uid)).findFirst().orElse(null);
            if (category == null) continue;
            IRecipeWrapper wrapper = handler.getRecipeWrapper(recipe);
            RecipeLayout.Ingredients ingredients = new RecipeLayout.Ingredients();
            wrapper.getIngredients(ingredients);
            RecipeLayout layout = new RecipeLayout();
            category.setRecipe(layout, wrapper, ingredients);
            // Clearing per page keeps each page's text lines to its own. Background, extras and
            // wrapper info then draw in that order.
            minecraft.field_71466_p.drawn.clear();
            category.getBackground().draw(minecraft, 0, 0);
            category.drawExtras(minecraft);
            wrapper.drawInfo(minecraft, 0, 0, 0, 0);
            out.println("JEI page " + category.getTitle());
            // Slots print in the layout map's order. Equal stack descriptions within a slot
            // collapse to one, first seen first, and a slot with no stacks prints "empty".
            layout.slots.forEach((index, slot) -> {
                Set<String> stacks = new LinkedHashSet<>();
                for (ItemStack stack : slot.stacks) stacks.add(describe(stack));
                out.println("  slot " + index + (slot.input ? " input" : " output") + " at " + slot.x + "," + slot.y + ": " + (stacks.isEmpty() ? "empty" : String.join(" | ", stacks)));
            });
            for (String text : minecraft.field_71466_p.drawn) out.println("  text " + text);
        }
        jei.descriptions.forEach((stack, keys) -> {
            StringBuilder text = new StringBuilder("Description of " + describe(stack) + ":");
            for (String key : keys) text.append(' ').append(I18n.func_74838_a(key));
            out.println(text);
        });
    }

    /** Count, name, meta, enchantments with their levels, and lore. */
    static String describe(ItemStack stack)
    {
        // For example, a level-1 Ore Gen book with two lore lines prints 1 x
        // minecraft:enchanted_book@0 [oregenmod:oregen 1] "Mine a listed block with a tool"
        // "enchanted with Ore Gen".
        StringBuilder text = new StringBuilder(stack.field_77994_a + " x " + stack.func_77973_b().getRegistryName() + "@" + stack.func_77960_j());
        NBTTagCompound tag = stack.func_77978_p();
        // Tools keep enchantments under ench and enchanted books under StoredEnchantments; both
        // are read, in that order.
        for (String key : new String[] {"ench", "StoredEnchantments"})
        {
            NBTTagList enchs = tag == null ? null : (NBTTagList) tag.func_74781_a(key);
            for (int i = 0; enchs != null && i < enchs.func_74745_c(); i++)
            {
                NBTTagCompound ench = (NBTTagCompound) enchs.func_179238_g(i);
                text.append(" [").append(Enchantment.func_185262_c(ench.func_74762_e("id")).getRegistryName()).append(' ').append(ench.func_74762_e("lvl")).append(']');
            }
        }
        // A missing tag, display compound or Lore list adds nothing.
        NBTTagCompound display = tag == null ? null : (NBTTagCompound) tag.func_74781_a("display");
        NBTTagList lore = display == null ? null : (NBTTagList) display.func_74781_a("Lore");
        for (int i = 0; lore != null && i < lore.func_74745_c(); i++)
        {
            text.append(" \"").append(((NBTTagString) lore.func_179238_g(i)).func_150285_a_()).append('"');
        }
        return text.toString();
    }
}
