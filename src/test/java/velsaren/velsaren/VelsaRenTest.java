/*
 * Boots the plug-in through the Server harness in a fresh temporary folder, drives it with
 * scripted lines, and checks what the player was shown, the hotbar slots and the block-break
 * drops. Within one test the server is built once, so permissions, the held slot, the inventory
 * and the blocks carry over between play calls.
 */
package velsaren.velsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VelsaRenTest {
    /**
     * Claims the Velsaren into slot 0 and sets both ores in two columns at different heights; each
     * expected scan result names the lower-lying ore of its column.
     */
    static final String[] SCANNER = {"perm mtd.claim", "/mtd claim", "set 3 20 3 GOLD_ORE", "set 3 40 3 IRON_ORE", "set 5 30 5 GOLD_ORE", "set 5 10 5 IRON_ORE"};
    static final String SOUND = "[sound] ENTITY_EXPERIENCE_BOTTLE_THROW";
    static final String OFF = "[title] §4§lDisabled §cDoe linker muisklik op een blok om hem aan te doen!!";
    @TempDir
    File folder;
    Server server;

    /**
     * Returns the live shown list, which the next call clears, so assert on it before playing
     * again.
     */
    List<String> play(String... lines) throws Exception {
        if (server == null) {
            server = new Server(folder);
        }
        server.player.shown.clear();
        for (String line : lines) {
            server.play(line);
        }
        return server.player.shown;
    }

    /**
     * Describes a hotbar slot as type, display name and lore, or gives null when the slot is
     * empty.
     */
    String item(int slot) {
        ItemStack item = server.player.getInventory().getContents()[slot];
        return item == null ? null : item.getType() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore();
    }

    @Test
    void enableSavesTheDefaultConfig() throws Exception {
        play();
        assertTrue(new File(folder, "plugins/VelsaRen/config.yml").isFile());
    }

    @Test
    void mtdAnswersHelpAndUnknownWords() throws Exception {
        assertEquals(List.of("§7Doe §6§l/Mtd help §7voor hulp!"), play("/mtd"));
        assertTrue(play("/mtd help").get(0).contains("§6§l/mtd claim §7-> Krijg een velsaren."));
        assertEquals(List.of("§cDit commando bestaat niet §c§lSteve"), play("/mtd scan"));
    }

    @Test
    void claimNeedsPermission() throws Exception {
        assertEquals(List.of("§cJe hebt hier geen permissies voor!"), play("/mtd claim"));
        assertEquals(null, item(0));
        assertEquals(List.of("§eJe hebt een §6§lVelsaren §eontvangen!"), play("perm mtd.claim", "/mtd claim"));
        assertEquals("GHAST_TEAR §6§lVelsaren [§7Rechter Muisklik om te scannen!, §7Te vinden ores: §6§lGold§7, §8§lIron]", item(0));
    }

    @Test
    void scanNeedsPermissionAndTheVelsarenAndWaitsForTheCooldown() throws Exception {
        play(SCANNER);
        // The given tear lands in slot 1 beside the Velsaren; scanning while holding it shows
        // nothing, so the material alone does not count.
        assertEquals(List.of(), play("right 3 64 3", "perm mtd.scan", "give GHAST_TEAR", "slot 1", "right 3 64 3"));
        assertEquals(List.of(SOUND, "[title] §6§lGoud §aJe hebt wat gevonden!"), play("slot 0", "right 3 64 3"));
        assertEquals(List.of(), play("right 5 64 5"));
    }

    @Test
    void leftClicksSwitchTheScannerOffAndOn() throws Exception {
        play(SCANNER);
        assertEquals(List.of(), play("perm mtd.scan", "left 5 64 5"));
        assertEquals(List.of(OFF, OFF), play("left", "right 5 64 5"));
        assertEquals(List.of("[title] §2§lEnabled §aJe kan weer beginnen scannen!"), play("left 5 64 5"));
        // This find shows that the right click made while switched off started no cooldown.
        assertEquals(List.of(SOUND, "[title] §8§lIron §aJe hebt wat gevonden!"), play("right 5 64 5"));
    }

    @Test
    void oreDropsNamedItemsOnlyToAnIronPickaxe() throws Exception {
        play("set 1 1 1 GOLD_ORE", "set 2 1 2 IRON_ORE", "set 3 1 3 IRON_ORE", "give IRON_PICKAXE");
        // With the pickaxe held, each ore drops nothing itself and puts a named item in the next
        // free slot; breaking air keeps its normal drop.
        assertEquals(List.of("GOLD_ORE drops nothing", "IRON_ORE drops nothing", "AIR drops itself"),
                List.of(server.play("break 1 1 1"), server.play("break 2 1 2"), server.play("break 9 1 9")));
        assertEquals(List.of("§eJe hebt een §6§lGold Ore §egehakt", "§7Je hebt een §8§lIron Ore §7gehakt"), server.player.shown);
        assertEquals(List.of("GOLD_NUGGET §6§lGold []", "IRON_INGOT §8§lIron []"), List.of(item(1), item(2)));
        play("slot 3");
        // Holding empty slot 3 means an AIR main hand, so the ore drops itself and nothing is
        // shown or given.
        assertEquals("IRON_ORE drops itself", server.play("break 3 1 3"));
        assertEquals(List.of(), server.player.shown);
        assertEquals(null, item(3));
    }
}
