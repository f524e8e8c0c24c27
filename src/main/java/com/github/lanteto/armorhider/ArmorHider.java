/*
 * Lets a player take chosen armor out of slots 36 to 39 by command and put it back later. The
 * removed items are kept per player in hiddenArmor, which onCommand fills and empties and the two
 * query methods read. onEnable hands this plugin to the inventory listener it registers.
 */
package com.github.lanteto.armorhider;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ArmorHider extends JavaPlugin {
    //The pieces each player hides, with the items kept for them.
    private final Map<Player, Map<ArmorPiece, ItemStack>> hiddenArmor = new HashMap<>();

    public enum ArmorPiece { HAT, CHEST, LEGS, BOOTS, ALL }

    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(new ArmorHiderInventoryListener(this), this);
    }

    //The piece an item is worn as, or null.
    public static ArmorPiece getArmorType(ItemStack item) {
        if (item == null) {
            return null;
        }
        // Matches by suffix, so IRON_HELMET and DIAMOND_HELMET both give HAT, and any other type
        // gives null.
        String name = item.getType().name();
        if (name.endsWith("_HELMET")) {
            return ArmorPiece.HAT;
        }
        if (name.endsWith("_CHESTPLATE")) {
            return ArmorPiece.CHEST;
        }
        if (name.endsWith("_LEGGINGS")) {
            return ArmorPiece.LEGS;
        }
        if (name.endsWith("_BOOTS")) {
            return ArmorPiece.BOOTS;
        }
        return null;
    }

    public boolean isPlayerHidingArmor(Player player) {
        // onCommand creates the inner map on every valid call, so it can exist while empty; that
        // is why emptiness is checked too.
        return hiddenArmor.containsKey(player) && !hiddenArmor.get(player).isEmpty();
    }

    public boolean isPlayerHidingArmorPiece(Player player, ArmorPiece piece) {
        return hiddenArmor.containsKey(player) && hiddenArmor.get(player).containsKey(piece);
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player) || args.length != 1) {
            return false;
        }
        ArmorPiece named;
        try {
            // Upper-casing makes "hat" become HAT, while "gloves" makes valueOf throw.
            named = ArmorPiece.valueOf(args[0].toUpperCase());
        } catch (IllegalArgumentException e) {
            return false;
        }
        Player player = (Player) sender;
        Map<ArmorPiece, ItemStack> kept = hiddenArmor.computeIfAbsent(player, p -> new EnumMap<>(ArmorPiece.class));
        for (ArmorPiece piece : ArmorPiece.values()) {
            // Skips ALL itself and, when one piece is named, every other piece, so "all" runs HAT
            // to BOOTS.
            if (piece == ArmorPiece.ALL || (named != ArmorPiece.ALL && named != piece)) {
                continue;
            }
            int slot = 39 - piece.ordinal(); //helmet 39, chestplate 38, leggings 37, boots 36
            // Any command name other than hidearmor restores pieces.
            if (command.getName().equalsIgnoreCase("hidearmor")) {
                ItemStack item = player.getInventory().getItem(slot);
                // A piece already kept is not hidden twice, and a slot that is empty or holds the
                // wrong kind is left alone.
                if (!kept.containsKey(piece) && getArmorType(item) == piece) {
                    kept.put(piece, item);
                    player.getInventory().setItem(slot, null);
                }
            } else if (kept.containsKey(piece)) {
                player.getInventory().setItem(slot, kept.remove(piece));
            }
        }
        return true;
    }
}
