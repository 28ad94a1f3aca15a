/*
 * Tests two calls directly: CommonProxy.copy on real files in a fresh temporary folder, and
 * OreProperty.dropsFrom on item lookups. Each test builds its own inputs, so no state is shared
 * between them.
 */
package com.SyvoNia.OreGen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

import org.junit.Test;

/** CommonProxy.copy and OreProperty.dropsFrom as calls. */
public class CallsTest
{
    @Test
    public void copyCopiesAndSkipsTheSameFileAndPrintsAnError() throws Exception
    {
        File dir = Files.createTempDirectory("copy").toFile();
        File src = new File(dir, "src.cfg");
        File dst = new File(dir, "dst.cfg");
        byte[] content = "general {\n}\n".getBytes();
        Files.write(src.toPath(), content);

        CommonProxy.copy(src, dst);
        assertArrayEquals(content, Files.readAllBytes(dst.toPath()));
        // Copying a file onto itself must leave its bytes unchanged rather than emptying it.
        CommonProxy.copy(src, src);
        assertArrayEquals(content, Files.readAllBytes(src.toPath()));

        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // The failing copy is expected to print its error rather than throw, so System.err is
        // captured; the finally block restores the real stream even if copy does throw.
        System.setErr(new PrintStream(errors, true));
        try
        {
            CommonProxy.copy(new File(dir, "missing.cfg"), new File(dir, "other.cfg"));
        }
        finally
        {
            System.setErr(err);
        }
        assertFalse(new File(dir, "other.cfg").exists());
        assertTrue(errors.toString(), errors.toString().contains("FileNotFoundException"));
    }

    @Test
    public void dropsFromTheNamedItemsOnly()
    {
        // The first name does not resolve, so the true result also shows that one unknown name
        // does not stop a later name from matching.
        OreProperty prop = new OreProperty(new String[] {"minecraft:no_such_item", "minecraft:stone"}, "oreIron", 10, -1, 1);
        assertTrue(prop.dropsFrom(Item.func_150898_a(Blocks.field_150348_b)));
        assertFalse(prop.dropsFrom(Item.func_150898_a(Blocks.field_150346_d)));
    }
}
