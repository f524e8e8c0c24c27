/*
 * Drives the plugin through the stubs: run calls onCommand with one piece argument, and cancelled
 * posts a click to the listener registered once by the static block and reports whether it was
 * cancelled. Each test gets a new Player, so state hidden in one test is not seen by another.
 */
package com.github.lanteto.armorhider;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ArmorHiderTest {
    private static final ArmorHider plugin = new ArmorHider();
    private final Player player = new Player();
    private final ItemStack helmet = new ItemStack(Material.IRON_HELMET);

    static {
        plugin.onEnable();
    }

    private boolean run(String command, String piece) {
        return plugin.onCommand(player, new Command(command), command, new String[] {piece});
    }

    private boolean cancelled(int slot, boolean shiftClick, ItemStack cursor) throws Exception {
        InventoryClickEvent event = new InventoryClickEvent(player, slot, shiftClick, cursor);
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void hidesAndShowsTheHelmet() {
        player.getInventory().setItem(39, helmet);
        assertTrue(run("hidearmor", "hat"));
        assertNull(player.getInventory().getItem(39));
        assertTrue(run("showarmor", "all"));
        assertSame(helmet, player.getInventory().getItem(39));
        assertFalse(run("hidearmor", "gloves"));
    }

    @Test
    public void blocksTheHiddenHat() throws Exception {
        player.getInventory().setItem(39, helmet);
        assertFalse(cancelled(39, false, helmet));
        run("hidearmor", "hat");
        // After hiding, a helmet click on slot 39 is expected to be cancelled, but one on slot 38
        // is not.
        assertTrue(cancelled(39, false, helmet));
        assertFalse(cancelled(38, false, helmet));
        player.getInventory().setItem(0, helmet);
        // A shift-click on a helmet in slot 0 is expected to be cancelled as well.
        assertTrue(cancelled(0, true, null));
    }
}
