/*
 * Runs a chest-style firework designer: a nine-slot main menu of named buttons, six sub-menus for
 * star color, fade color, shape, stack size, flight power and flicker/trail, plus Quit and Create
 * buttons. Every inventory click enters onInteract, which rebuilds the main menu, uses
 * isFireworkMenu to find the handler block whose title matches the clicked inventory, and cancels
 * the click. Main-menu buttons open a freshly built sub-menu; a sub-menu choice writes one field
 * and reopens the main menu, and Back reopens it unchanged. Create reads all seven fields into a
 * single FireworkEffect and gives the player the resulting rocket stack. Buttons are told apart by
 * material, data value or stack size together with the exact display name, so the names set when a
 * menu is built must match the strings tested when it is handled.
 */
package fr.obteTro.Firework;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Bukkit listener whose seven fields are the whole firework design; they sit on the listener
 * object, not on a player, so every click this instance handles reads and changes the same values,
 * and they keep their values between visits to the menus.
 */
public class FireworkEvent implements Listener {

    /**
     * Star color of the built effect, set from the color menu; white until a choice is made.
     */
    Color color = Color.WHITE;
    /**
     * Fade color of the built effect, set from the fading menu, with the same sixteen choices as
     * the star color.
     */
    Color fade = Color.WHITE;
    /**
     * Flight power passed to FireworkMeta.setPower; the power menu offers only 1, 2 or 3.
     */
    int power = 1;
    /**
     * Stack size of the created rocket; the amount menu offers only 1, 2, 4, 8, 16, 32 or 64, so
     * it never exceeds a 64-item stack.
     */
    int amount = 1;
    /**
     * Set true by Add flicker effect and false by Remove flicker effect in the effects menu.
     */
    boolean flicker = false;
    /**
     * Set true by Add trail effect and false by Remove trail effect in the effects menu.
     */
    boolean trail = false;
    /**
     * Burst shape; BALL is also what the Small Ball button selects, so the default equals that
     * choice.
     */
    FireworkEffect.Type type = FireworkEffect.Type.BALL;

    /**
     * Handles clicks in all seven menus. It builds the main menu first, then tests the clicked
     * inventory against seven titles; the titles differ even ignoring case, so at most one block
     * runs per click. Inside a block, each button test pairs a property with a distinct name, so
     * at most one button action fires.
     */
    @EventHandler
    public void onInteract(InventoryClickEvent e) {
        // The Player type is needed for openInventory, closeInventory, getInventory and
        // updateInventory below.
        Player p = (Player) e.getWhoClicked();
        // Rebuilt on every click, before any title check, so each Back or choice reopens a fresh
        // copy; this title must stay equal, ignoring case, to the one tested at the main-menu
        // check.
        Inventory firework_inventory = Bukkit.createInventory(null, 9, "§1§lFirework GUI");
        // INK_SACK with data value 12, the same value the color menu builds as light_blue; the
        // main-menu handler tests that value, which keeps this button apart from the fading button
        // made with value 1.
        ItemStack color_firework = new ItemStack(Material.INK_SACK, 1, (short) 12);
        ItemMeta color_fireworkM = color_firework.getItemMeta();
        color_fireworkM.setDisplayName("§2§lChange firework color");
        color_firework.setItemMeta(color_fireworkM);
        // The power handler tests REDSTONE_TORCH_ON, so this material and that test must change
        // together.
        ItemStack power_firework = new ItemStack(Material.REDSTONE_TORCH_ON);
        ItemMeta power_fireworkM = power_firework.getItemMeta();
        power_fireworkM.setDisplayName("§1§lChange firework power");
        power_firework.setItemMeta(power_fireworkM);
        // The Create button; its FIREWORK material is tested before a rocket is built.
        ItemStack create_firework = new ItemStack(Material.FIREWORK);
        ItemMeta create_fireworkM = create_firework.getItemMeta();
        create_fireworkM.setDisplayName("§6§lCreate the firework!");
        create_firework.setItemMeta(create_fireworkM);
        // Red-dye data value 1 is what marks this as the fading button when the handler checks it
        // further down.
        ItemStack fading_firework = new ItemStack(Material.INK_SACK, 1, (short) 1);
        ItemMeta fading_fireworkM = fading_firework.getItemMeta();
        fading_fireworkM.setDisplayName("§d§lChange fading color");
        fading_firework.setItemMeta(fading_fireworkM);
        // BARRIER is also the material of every sub-menu Back button; the names Quit and Back keep
        // their actions apart.
        ItemStack quit = new ItemStack(Material.BARRIER, 1);
        ItemMeta quitM = quit.getItemMeta();
        quitM.setDisplayName("§4§lQuit");
        quit.setItemMeta(quitM);
        // SULPHUR is tested by the main-menu handler together with the name before the amount menu
        // opens.
        ItemStack amount_firework = new ItemStack(Material.SULPHUR);
        ItemMeta amount_fireworkM = amount_firework.getItemMeta();
        amount_fireworkM.setDisplayName("§7§lChange firework amount");
        amount_firework.setItemMeta(amount_fireworkM);
        // DIAMOND is tested together with the name before the effects menu opens.
        ItemStack effects_firework = new ItemStack(Material.DIAMOND);
        ItemMeta effects_fireworkM = effects_firework.getItemMeta();
        effects_fireworkM.setDisplayName("§e§lChange additional effects");
        effects_firework.setItemMeta(effects_fireworkM);
        // GOLD_NUGGET is also the Star button's material in the type menu; the two live in
        // differently titled inventories, so their tests never meet.
        ItemStack type_firework = new ItemStack(Material.GOLD_NUGGET);
        ItemMeta type_fireworkM = type_firework.getItemMeta();
        type_fireworkM.setDisplayName("§b§lChange firework type");
        type_firework.setItemMeta(type_fireworkM);

        // Slots 0 to 5 hold the six setting buttons, slot 6 stays empty, 7 is Quit and 8 is
        // Create.
        firework_inventory.setItem(0, color_firework);
        firework_inventory.setItem(1, fading_firework);
        firework_inventory.setItem(2, type_firework);
        firework_inventory.setItem(3, amount_firework);
        firework_inventory.setItem(4, power_firework);
        firework_inventory.setItem(5, effects_firework);
        firework_inventory.setItem(7, quit);
        firework_inventory.setItem(8, create_firework);

        /** FIREWORK INVENTORY **/

        if (isFireworkMenu(e.getInventory(), "§1§lFirework GUI")) {
            // Cancelled before the name guard, so even clicks on empty slots or unnamed items move
            // nothing into or out of the menu.
            e.setCancelled(true);
            // After this guard, every getItemMeta().getDisplayName() call below has a non-null
            // item, meta and name to compare.
            if (!hasDisplayName(e.getCurrentItem())){
                return;
            }
            // Both dye buttons are INK_SACK; data value 12 plus the name picks the color button,
            // while the fading button has value 1 and is matched further down.
            if (e.getCurrentItem().getType() == Material.INK_SACK && e.getCurrentItem().getDurability() == 12
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2§lChange firework color")){
                // Two rows of nine: dyes with data values 0 to 15 go into the slots of the same
                // index, slot 16 stays empty and slot 17 holds Back. The color handler matches a
                // dye by data value and name, so data value, name and the Color it maps to must
                // stay in step.
                Inventory create_color = Bukkit.createInventory(null, 18, "§2§lChange firework color");
                ItemStack black = new ItemStack(Material.INK_SACK, 1, (short) 0);
                ItemStack red = new ItemStack(Material.INK_SACK, 1, (short) 1);
                ItemStack green = new ItemStack(Material.INK_SACK, 1, (short) 2);
                ItemStack brown = new ItemStack(Material.INK_SACK, 1, (short) 3);
                ItemStack blue = new ItemStack(Material.INK_SACK, 1, (short) 4);
                ItemStack purple = new ItemStack(Material.INK_SACK, 1, (short) 5);
                ItemStack cyan = new ItemStack(Material.INK_SACK, 1, (short) 6);
                ItemStack light_gray = new ItemStack(Material.INK_SACK, 1, (short) 7);
                ItemStack gray = new ItemStack(Material.INK_SACK, 1, (short) 8);
                ItemStack pink = new ItemStack(Material.INK_SACK, 1, (short) 9);
                ItemStack lime = new ItemStack(Material.INK_SACK, 1, (short) 10);
                ItemStack yellow = new ItemStack(Material.INK_SACK, 1, (short) 11);
                ItemStack light_blue = new ItemStack(Material.INK_SACK, 1, (short) 12);
                ItemStack magenta = new ItemStack(Material.INK_SACK, 1, (short) 13);
                ItemStack orange = new ItemStack(Material.INK_SACK, 1, (short) 14);
                // Each dye's name is set through its own ItemMeta below; the handler compares
                // these names ignoring case.
                ItemStack white = new ItemStack(Material.INK_SACK, 1, (short) 15);

                ItemMeta blackM = black.getItemMeta();
                blackM.setDisplayName("§8§lBlack color");
                black.setItemMeta(blackM);

                ItemMeta redM = red.getItemMeta();
                redM.setDisplayName("§c§lRed color");
                red.setItemMeta(redM);

                ItemMeta greenM = green.getItemMeta();
                greenM.setDisplayName("§2§lGreen color");
                green.setItemMeta(greenM);

                ItemMeta brownM = brown.getItemMeta();
                brownM.setDisplayName("§6§lBrown color");
                brown.setItemMeta(brownM);

                ItemMeta blueM = blue.getItemMeta();
                blueM.setDisplayName("§1§lBlue color");
                blue.setItemMeta(blueM);

                ItemMeta purpleM = purple.getItemMeta();
                purpleM.setDisplayName("§5§lPurple color");
                purple.setItemMeta(purpleM);

                ItemMeta cyanM = cyan.getItemMeta();
                cyanM.setDisplayName("§3§lCyan color");
                cyan.setItemMeta(cyanM);

                ItemMeta light_grayM = light_gray.getItemMeta();
                light_grayM.setDisplayName("§7§lLight gray color");
                light_gray.setItemMeta(light_grayM);

                ItemMeta grayM = gray.getItemMeta();
                grayM.setDisplayName("§8§lGray color");
                gray.setItemMeta(grayM);

                ItemMeta pinkM = pink.getItemMeta();
                pinkM.setDisplayName("§d§lPink color");
                pink.setItemMeta(pinkM);

                ItemMeta limeM = lime.getItemMeta();
                limeM.setDisplayName("§a§lLime color");
                lime.setItemMeta(limeM);

                ItemMeta yellowM = yellow.getItemMeta();
                yellowM.setDisplayName("§e§lYellow color");
                yellow.setItemMeta(yellowM);

                ItemMeta light_blueM = light_blue.getItemMeta();
                light_blueM.setDisplayName("§b§lLight blue color");
                light_blue.setItemMeta(light_blueM);

                ItemMeta magentaM = magenta.getItemMeta();
                magentaM.setDisplayName("§d§lMagenta color");
                magenta.setItemMeta(magentaM);

                ItemMeta orangeM = orange.getItemMeta();
                orangeM.setDisplayName("§6§lOrange color");
                orange.setItemMeta(orangeM);

                ItemMeta whiteM = white.getItemMeta();
                whiteM.setDisplayName("§f§lWhite color");
                white.setItemMeta(whiteM);

                // The handler recognises Back only by the BARRIER material and this name, not by
                // its slot.
                ItemStack back = new ItemStack(Material.BARRIER, 1);
                ItemMeta backM = back.getItemMeta();
                backM.setDisplayName("§4§lBack");
                back.setItemMeta(backM);

                // Slot index equals data value here, e.g. slot 4 holds the value-4 dye named Blue
                // color.
                create_color.setItem(0, black);
                create_color.setItem(1, red);
                create_color.setItem(2, green);
                create_color.setItem(3, brown);
                create_color.setItem(4, blue);
                create_color.setItem(5, purple);
                create_color.setItem(6, cyan);
                create_color.setItem(7, light_gray);
                create_color.setItem(8, gray);
                create_color.setItem(9, pink);
                create_color.setItem(10, lime);
                create_color.setItem(11, yellow);
                create_color.setItem(12, light_blue);
                create_color.setItem(13, magenta);
                create_color.setItem(14, orange);
                create_color.setItem(15, white);

                create_color.setItem(17, back);
                // The new window replaces the main menu in the player's view; the click that
                // opened it remains cancelled from the top of this block.
                p.openInventory(create_color);

                e.setCancelled(true);
            }
            // Type button: GOLD_NUGGET plus its name opens the shape menu.
            if (e.getCurrentItem().getType() == Material.GOLD_NUGGET
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b§lChange firework type")){
                // Shapes fill slots 2 to 6 and Back sits at 8; the type handler tests each shape's
                // material again, so a change of material here needs the same change there.
                Inventory create_type = Bukkit.createInventory(null, 9, "§b§lChange firework type");
                ItemStack small_ball = new ItemStack(Material.CLAY_BALL);
                ItemMeta small_ballM = small_ball.getItemMeta();
                small_ballM.setDisplayName("§b§lSmall Ball");
                small_ball.setItemMeta(small_ballM);

                ItemStack large_ball = new ItemStack(Material.FIREBALL);
                ItemMeta large_ballM = large_ball.getItemMeta();
                large_ballM.setDisplayName("§b§lLarge Ball");
                large_ball.setItemMeta(large_ballM);

                ItemStack star = new ItemStack(Material.GOLD_NUGGET);
                ItemMeta starM = star.getItemMeta();
                starM.setDisplayName("§b§lStar");
                star.setItemMeta(starM);

                // The type handler tests only the SKULL_ITEM material and the name, not this data
                // value.
                ItemStack creeper = new ItemStack(Material.SKULL_ITEM, 1, (short) 4);
                ItemMeta creeperM = creeper.getItemMeta();
                creeperM.setDisplayName("§b§lCreeper Head");
                creeper.setItemMeta(creeperM);

                ItemStack feather = new ItemStack(Material.FEATHER);
                ItemMeta featherM = feather.getItemMeta();
                featherM.setDisplayName("§b§lBurst");
                feather.setItemMeta(featherM);

                // A separate Back stack per menu, built the same way as the others.
                ItemStack back2 = new ItemStack(Material.BARRIER, 1);
                ItemMeta backM2 = back2.getItemMeta();
                backM2.setDisplayName("§4§lBack");
                back2.setItemMeta(backM2);

                // Slots 0, 1 and 7 stay empty.
                create_type.setItem(2, small_ball);
                create_type.setItem(3, large_ball);
                create_type.setItem(4, star);
                create_type.setItem(5, creeper);
                create_type.setItem(6, feather);
                create_type.setItem(8, back2);

                p.openInventory(create_type);
                e.setCancelled(true);
            }
            // Amount button: SULPHUR plus its name opens the amount menu.
            if (e.getCurrentItem().getType() == Material.SULPHUR
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§lChange firework amount")){
                // One row: seven sizes in slots 0 to 6, slot 7 empty, Back at 8.
                Inventory create_amount = Bukkit.createInventory(null, 9, "§7§lChange firework amount");
                ItemStack amount1 = new ItemStack(Material.SULPHUR);
                ItemStack amount2 = new ItemStack(Material.SULPHUR);
                ItemStack amount4 = new ItemStack(Material.SULPHUR);
                ItemStack amount8 = new ItemStack(Material.SULPHUR);
                ItemStack amount16 = new ItemStack(Material.SULPHUR);
                ItemStack amount32 = new ItemStack(Material.SULPHUR);
                ItemStack amount64 = new ItemStack(Material.SULPHUR);

                // Stack sizes carry the values themselves: the amount handler requires getAmount
                // to equal the number in the name, so the 16-stack named Amount: 16 sets amount to
                // 16.
                amount1.setAmount(1);
                amount2.setAmount(2);
                amount4.setAmount(4);
                amount8.setAmount(8);
                amount16.setAmount(16);
                amount32.setAmount(32);
                amount64.setAmount(64);

                ItemMeta amount1M = amount1.getItemMeta();
                ItemMeta amount2M = amount1.getItemMeta();
                ItemMeta amount4M = amount1.getItemMeta();
                ItemMeta amount8M = amount1.getItemMeta();
                ItemMeta amount16M = amount1.getItemMeta();
                ItemMeta amount32M = amount1.getItemMeta();
                ItemMeta amount64M = amount1.getItemMeta();
                amount1M.setDisplayName("§7§lAmount: 1");
                amount2M.setDisplayName("§7§lAmount: 2");
                amount4M.setDisplayName("§7§lAmount: 4");
                amount8M.setDisplayName("§7§lAmount: 8");
                amount16M.setDisplayName("§7§lAmount: 16");
                amount32M.setDisplayName("§7§lAmount: 32");
                amount64M.setDisplayName("§7§lAmount: 64");

                amount1.setItemMeta(amount1M);
                amount2.setItemMeta(amount2M);
                amount4.setItemMeta(amount4M);
                amount8.setItemMeta(amount8M);
                amount16.setItemMeta(amount16M);
                amount32.setItemMeta(amount32M);
                amount64.setItemMeta(amount64M);

                ItemStack back3 = new ItemStack(Material.BARRIER, 1);
                ItemMeta backM3 = back3.getItemMeta();
                backM3.setDisplayName("§4§lBack");
                back3.setItemMeta(backM3);

                // Sizes double from left to right, 1 up to 64.
                create_amount.setItem(0, amount1);
                create_amount.setItem(1, amount2);
                create_amount.setItem(2, amount4);
                create_amount.setItem(3, amount8);
                create_amount.setItem(4, amount16);
                create_amount.setItem(5, amount32);
                create_amount.setItem(6, amount64);

                create_amount.setItem(8, back3);

                p.openInventory(create_amount);
                e.setCancelled(true);
            }
            // Effects button: DIAMOND plus its name opens the effects menu.
            if (e.getCurrentItem().getType() == Material.DIAMOND
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e§lChange additional effects")){
                // Two rows: add buttons on top at 3 and 5, remove buttons directly below at 12 and
                // 14, and Back at both 8 and 17.
                Inventory effects = Bukkit.createInventory(null, 18, "§e§lChange additional effects");
                ItemStack addFlicker = new ItemStack(Material.EMERALD_BLOCK);
                ItemMeta addFlickerM = addFlicker.getItemMeta();
                addFlickerM.setDisplayName("§6§lAdd flicker effect");
                addFlicker.setItemMeta(addFlickerM);

                // Wool data values 5 and 14 are what the effects handler tests for the trail
                // buttons, along with the names; it does not test the WOOL material.
                ItemStack addTrail = new ItemStack(Material.WOOL, 1,(short) 5);
                ItemMeta addTrailM = addTrail.getItemMeta();
                addTrailM.setDisplayName("§6§lAdd trail effect");
                addTrail.setItemMeta(addTrailM);

                ItemStack removeFlicker = new ItemStack(Material.REDSTONE_BLOCK);
                ItemMeta removeFlickerM = removeFlicker.getItemMeta();
                removeFlickerM.setDisplayName("§6§lRemove flicker effect");
                removeFlicker.setItemMeta(removeFlickerM);

                ItemStack removeTrail = new ItemStack(Material.WOOL, 1,(short) 14);
                ItemMeta removeTrailM = removeTrail.getItemMeta();
                removeTrailM.setDisplayName("§6§lRemove trail effect");
                removeTrail.setItemMeta(removeTrailM);

                ItemStack back4 = new ItemStack(Material.BARRIER, 1);
                ItemMeta backM4 = back4.getItemMeta();
                backM4.setDisplayName("§4§lBack");
                back4.setItemMeta(backM4);

                effects.setItem(3, addFlicker);
                effects.setItem(5, addTrail);
                effects.setItem(12, removeFlicker);
                effects.setItem(14, removeTrail);

                // One stack object fills both slots, so either Back matches the same material and
                // name test.
                effects.setItem(8, back4);
                effects.setItem(17, back4);

                p.openInventory(effects);
                e.setCancelled(true);
            }
            // Power button: REDSTONE_TORCH_ON plus its name opens the power menu.
            if (e.getCurrentItem().getType() == Material.REDSTONE_TORCH_ON
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§1§lChange firework power")){
                // This title starts with §4§l while the button name starts with §1§l; the power
                // handler tests this exact title, so the two strings at menu build and handler
                // must change together.
                Inventory firework_power = Bukkit.createInventory(null, 9, "§4§lChange firework power");
                ItemStack torch1 = new ItemStack(Material.REDSTONE_TORCH_ON);
                ItemMeta torch1M = torch1.getItemMeta();
                torch1M.setDisplayName("§4§lPower: 1");
                torch1.setItemMeta(torch1M);
                // The stack size mirrors the power value, and the power handler tests both size
                // and name.
                torch1.setAmount(1);

                ItemStack torch2 = new ItemStack(Material.REDSTONE_TORCH_ON);
                ItemMeta torch2M = torch2.getItemMeta();
                torch2M.setDisplayName("§4§lPower: 2");
                torch2.setItemMeta(torch2M);
                torch2.setAmount(2);

                ItemStack torch3 = new ItemStack(Material.REDSTONE_TORCH_ON);
                ItemMeta torch3M = torch3.getItemMeta();
                torch3M.setDisplayName("§4§lPower: 3");
                torch3.setItemMeta(torch3M);
                torch3.setAmount(3);

                // Back button for the power menu, matched by material and name in the power
                // handler.
                ItemStack back5 = new ItemStack(Material.BARRIER, 1);
                ItemMeta backM5 = back5.getItemMeta();
                backM5.setDisplayName("§4§lBack");
                back5.setItemMeta(backM5);

                // Three torches sit in the middle slots 3 to 5, with Back at 8.
                firework_power.setItem(3, torch1);
                firework_power.setItem(4, torch2);
                firework_power.setItem(5, torch3);

                firework_power.setItem(8, back5);

                p.openInventory(firework_power);
                e.setCancelled(true);
            }
            // Only closes the window; the design stays in the fields for the next time the menu is
            // shown.
            if (e.getCurrentItem().getType() == Material.BARRIER
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lQuit")){
                p.closeInventory();
            }
            // Create button: FIREWORK plus its name builds and gives the rocket.
            if(e.getCurrentItem().getType() == Material.FIREWORK
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lCreate the firework!")){
                // Built from the current fields; with the defaults this gives one rocket of power
                // 1 with a white ball burst, white fade and no flicker or trail.
                ItemStack firework = new ItemStack(Material.FIREWORK);
                FireworkMeta fireworkM = (FireworkMeta) firework.getItemMeta();

                // Power is stored in the meta, while the count lives on the stack itself.
                fireworkM.setPower(power);
                firework.setAmount(amount);

                // Exactly one effect is added, with one color and one fade color; every assignment
                // to color and fade uses a Color constant, so the builder always gets a color.
                fireworkM.addEffects(FireworkEffect.builder().withColor(color).withFade(fade)
                        .flicker(flicker).trail(trail).with(type).build());

                // The edited meta takes effect on the stack only once it is set back here.
                firework.setItemMeta(fireworkM);
                p.getInventory().addItem(firework);
                // Resends the player's inventory so the client shows the new stack straight after
                // the cancelled click.
                p.updateInventory();

                p.closeInventory();
                e.setCancelled(true);
            }

            // Fading button: INK_SACK with data value 1 plus its name opens the fading menu.
            if(e.getCurrentItem().getType() == Material.INK_SACK && e.getCurrentItem().getDurability() == 1
                && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§d§lChange fading color")){
                // Same layout, data values and names as the color menu; only this title tells the
                // two apart, and so decides whether a pick writes fade or color.
                Inventory create_fading = Bukkit.createInventory(null, 18, "§d§lChange fading color");
                ItemStack black = new ItemStack(Material.INK_SACK, 1, (short) 0);
                ItemStack red = new ItemStack(Material.INK_SACK, 1, (short) 1);
                ItemStack green = new ItemStack(Material.INK_SACK, 1, (short) 2);
                ItemStack brown = new ItemStack(Material.INK_SACK, 1, (short) 3);
                ItemStack blue = new ItemStack(Material.INK_SACK, 1, (short) 4);
                ItemStack purple = new ItemStack(Material.INK_SACK, 1, (short) 5);
                ItemStack cyan = new ItemStack(Material.INK_SACK, 1, (short) 6);
                ItemStack light_gray = new ItemStack(Material.INK_SACK, 1, (short) 7);
                ItemStack gray = new ItemStack(Material.INK_SACK, 1, (short) 8);
                ItemStack pink = new ItemStack(Material.INK_SACK, 1, (short) 9);
                ItemStack lime = new ItemStack(Material.INK_SACK, 1, (short) 10);
                ItemStack yellow = new ItemStack(Material.INK_SACK, 1, (short) 11);
                ItemStack light_blue = new ItemStack(Material.INK_SACK, 1, (short) 12);
                ItemStack magenta = new ItemStack(Material.INK_SACK, 1, (short) 13);
                ItemStack orange = new ItemStack(Material.INK_SACK, 1, (short) 14);
                ItemStack white = new ItemStack(Material.INK_SACK, 1, (short) 15);

                ItemMeta blackM = black.getItemMeta();
                blackM.setDisplayName("§8§lBlack color");
                black.setItemMeta(blackM);

                ItemMeta redM = red.getItemMeta();
                redM.setDisplayName("§c§lRed color");
                red.setItemMeta(redM);

                ItemMeta greenM = green.getItemMeta();
                greenM.setDisplayName("§2§lGreen color");
                green.setItemMeta(greenM);

                ItemMeta brownM = brown.getItemMeta();
                brownM.setDisplayName("§6§lBrown color");
                brown.setItemMeta(brownM);

                ItemMeta blueM = blue.getItemMeta();
                blueM.setDisplayName("§1§lBlue color");
                blue.setItemMeta(blueM);

                ItemMeta purpleM = purple.getItemMeta();
                purpleM.setDisplayName("§5§lPurple color");
                purple.setItemMeta(purpleM);

                ItemMeta cyanM = cyan.getItemMeta();
                cyanM.setDisplayName("§3§lCyan color");
                cyan.setItemMeta(cyanM);

                ItemMeta light_grayM = light_gray.getItemMeta();
                light_grayM.setDisplayName("§7§lLight gray color");
                light_gray.setItemMeta(light_grayM);

                ItemMeta grayM = gray.getItemMeta();
                grayM.setDisplayName("§8§lGray color");
                gray.setItemMeta(grayM);

                ItemMeta pinkM = pink.getItemMeta();
                pinkM.setDisplayName("§d§lPink color");
                pink.setItemMeta(pinkM);

                ItemMeta limeM = lime.getItemMeta();
                limeM.setDisplayName("§a§lLime color");
                lime.setItemMeta(limeM);

                ItemMeta yellowM = yellow.getItemMeta();
                yellowM.setDisplayName("§e§lYellow color");
                yellow.setItemMeta(yellowM);

                ItemMeta light_blueM = light_blue.getItemMeta();
                light_blueM.setDisplayName("§b§lLight blue color");
                light_blue.setItemMeta(light_blueM);

                ItemMeta magentaM = magenta.getItemMeta();
                magentaM.setDisplayName("§d§lMagenta color");
                magenta.setItemMeta(magentaM);

                ItemMeta orangeM = orange.getItemMeta();
                orangeM.setDisplayName("§6§lOrange color");
                orange.setItemMeta(orangeM);

                ItemMeta whiteM = white.getItemMeta();
                whiteM.setDisplayName("§f§lWhite color");
                white.setItemMeta(whiteM);

                // Back button for the fading menu, matched by material and name in the fading
                // handler.
                ItemStack back = new ItemStack(Material.BARRIER, 1);
                ItemMeta backM = back.getItemMeta();
                backM.setDisplayName("§4§lBack");
                back.setItemMeta(backM);

                create_fading.setItem(0, black);
                create_fading.setItem(1, red);
                create_fading.setItem(2, green);
                create_fading.setItem(3, brown);
                create_fading.setItem(4, blue);
                create_fading.setItem(5, purple);
                create_fading.setItem(6, cyan);
                create_fading.setItem(7, light_gray);
                create_fading.setItem(8, gray);
                create_fading.setItem(9, pink);
                create_fading.setItem(10, lime);
                create_fading.setItem(11, yellow);
                create_fading.setItem(12, light_blue);
                create_fading.setItem(13, magenta);
                create_fading.setItem(14, orange);
                create_fading.setItem(15, white);

                // Slot 16 stays empty, as in the color menu.
                create_fading.setItem(17, back);
                p.openInventory(create_fading);

                e.setCancelled(true);
            }
        }

        /** FIREWORK POWER **/

        if(isFireworkMenu(e.getInventory(), "§4§lChange firework power")){
            e.setCancelled(true);
            if(!hasDisplayName(e.getCurrentItem())){
                return;
            }
            // Both stack size and name must match; e.g. the stack of 2 torches named Power: 2 sets
            // power to 2.
            if(e.getCurrentItem().getAmount() == 1
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lPower: 1")){
                power = 1;
                // firework_inventory is the copy built at the top of this call; the main menu
                // never displays the chosen value, which lives only in the field.
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getAmount() == 2
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lPower: 2")){
                power = 2;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getAmount() == 3
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lPower: 3")){
                power = 3;
                p.openInventory(firework_inventory);
            }
            // Back returns to the main menu without changing power.
            if(e.getCurrentItem().getType() == Material.BARRIER
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lBack")){
                p.openInventory(firework_inventory);
            }
        }

        /** FIREWORK TYPE **/

        if(isFireworkMenu(e.getInventory(), "§b§lChange firework type")){
            e.setCancelled(true);
            if(!hasDisplayName(e.getCurrentItem())){
                return;
            }
            // Each shape is matched by material and name: Small Ball gives BALL, Large Ball
            // BALL_LARGE, Star STAR, Creeper Head CREEPER and Burst BURST.
            if(e.getCurrentItem().getType() == Material.CLAY_BALL
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b§lSmall Ball")){
                type = FireworkEffect.Type.BALL;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getType() == Material.FIREBALL
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b§lLarge Ball")){
                type = FireworkEffect.Type.BALL_LARGE;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getType() == Material.GOLD_NUGGET
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b§lStar")){
                type = FireworkEffect.Type.STAR;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getType() == Material.SKULL_ITEM
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b§lCreeper Head")){
                type = FireworkEffect.Type.CREEPER;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getType() == Material.FEATHER
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b§lBurst")){
                type = FireworkEffect.Type.BURST;
                p.openInventory(firework_inventory);
            }
            // Back returns to the main menu without changing type.
            if(e.getCurrentItem().getType() == Material.BARRIER
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lBack")){
                p.openInventory(firework_inventory);
            }
        }

        /** FIREWORK COLOR **/

         if(isFireworkMenu(e.getInventory(), "§2§lChange firework color")){
            e.setCancelled(true);
            if(!hasDisplayName(e.getCurrentItem())){
                return;
            }
            // Data value and name must both match, e.g. the value-4 dye named Blue color sets
            // color to Color.BLUE. Where Bukkit has no constant with the dye's name, a near one is
            // used: MAROON for brown, TEAL for cyan, SILVER for light gray and AQUA for light
            // blue.
            if(e.getCurrentItem().getDurability() == 0 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8§lBlack color")){
                color = Color.BLACK;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 1 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c§lRed color")){
                color = Color.RED;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 2 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2§lGreen color")){
                color = Color.GREEN;
                p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 3 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lBrown color")){
                    color = Color.MAROON;
                    p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 4 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§1§lBlue color")){
                    color = Color.BLUE;
                    p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 5 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5§lPurple color")){
                    color = Color.PURPLE;
                    p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 6 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3§lCyan color")){
                    color = Color.TEAL;
                    p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 7 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§lLight gray color")){
                    color = Color.SILVER;
                    p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 8 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8§lGray color")){
                    color = Color.GRAY;
                    p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 9 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§d§lPink color")){
                    color = Color.FUCHSIA;
                    p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 10 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§lLime color")){
                    color = Color.LIME;
                    p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 11 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e§lYellow color")){
                    color = Color.YELLOW;
                    p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 12 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b§lLight blue color")){
                    color = Color.AQUA;
                    p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 13 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§d§lMagenta color")){
                    color = Color.FUCHSIA;
                    p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 14 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lOrange color")){
                    color = Color.ORANGE;
                    p.openInventory(firework_inventory);
            }
             if(e.getCurrentItem().getDurability() == 15 &&
                     e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f§lWhite color")){
                    color = Color.WHITE;
                    p.openInventory(firework_inventory);
            }
             // Back returns to the main menu without changing color.
             if(e.getCurrentItem().getType() == Material.BARRIER
                     && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lBack")){
                p.openInventory(firework_inventory);
            }
        }

        /** FIREWORK ADDITIONAL EFFECT **/

        if(isFireworkMenu(e.getInventory(), "§e§lChange additional effects")){
            e.setCancelled(true);
            if(!hasDisplayName(e.getCurrentItem())){
                return;
            }
            // Either of the two Back slots lands here.
            if(e.getCurrentItem().getType() == Material.BARRIER
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lBack")){
                p.openInventory(firework_inventory);
            }
            // Flicker buttons are told apart by block material and name.
            if(e.getCurrentItem().getType() == Material.EMERALD_BLOCK
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lAdd flicker effect")){
                flicker = true;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getType() == Material.REDSTONE_BLOCK
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lRemove flicker effect")){
                flicker = false;
                p.openInventory(firework_inventory);
            }
            // The trail buttons are matched by data value and name alone; the value-5 wool named
            // Add trail effect turns the trail on.
            if(e.getCurrentItem().getDurability() == 5
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lAdd trail effect")){
                trail = true;
                p.openInventory(firework_inventory);
            }
            // The value-14 wool named Remove trail effect turns the trail off.
            if(e.getCurrentItem().getDurability() == 14
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lRemove trail effect")){
                trail = false;
                p.openInventory(firework_inventory);
            }
        }

        /** FIREWORK FADING **/

        if(isFireworkMenu(e.getInventory(), "§d§lChange fading color")){
            e.setCancelled(true);
            if(!hasDisplayName(e.getCurrentItem())){
                return;
            }
            // E.g. the value-0 dye named Black color sets fade to Color.BLACK and reopens the main
            // menu.
            if(e.getCurrentItem().getDurability() == 0 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8§lBlack color")){
                fade = Color.BLACK;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 1 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c§lRed color")){
                fade = Color.RED;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 2 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2§lGreen color")){
                fade = Color.GREEN;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 3 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lBrown color")){
                fade = Color.MAROON;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 4 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§1§lBlue color")){
                fade = Color.BLUE;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 5 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5§lPurple color")){
                fade = Color.PURPLE;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 6 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3§lCyan color")){
                fade = Color.TEAL;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 7 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§lLight gray color")){
                fade = Color.SILVER;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 8 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8§lGray color")){
                fade = Color.GRAY;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 9 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§d§lPink color")){
                fade = Color.FUCHSIA;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 10 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§lLime color")){
                fade = Color.LIME;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 11 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e§lYellow color")){
                fade = Color.YELLOW;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 12 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b§lLight blue color")){
                fade = Color.AQUA;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 13 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§d§lMagenta color")){
                fade = Color.FUCHSIA;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 14 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lOrange color")){
                fade = Color.ORANGE;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getDurability() == 15 &&
                    e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f§lWhite color")){
                fade = Color.WHITE;
                p.openInventory(firework_inventory);
            }
            // Back returns to the main menu without changing fade.
            if(e.getCurrentItem().getType() == Material.BARRIER
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lBack")){
                p.openInventory(firework_inventory);
            }
        }

        /** FIREWORK AMOUNT **/

        if(isFireworkMenu(e.getInventory(), "§7§lChange firework amount")){
            e.setCancelled(true);
            if(!hasDisplayName(e.getCurrentItem())){
                return;
            }
            // Stack size and name must both match, e.g. the 64-stack named Amount: 64 sets amount
            // to 64.
            if(e.getCurrentItem().getAmount() == 1
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§lAmount: 1")){
                amount = 1;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getAmount() == 2
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§lAmount: 2")){
                amount = 2;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getAmount() == 4
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§lAmount: 4")){
                amount = 4;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getAmount() == 8
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§lAmount: 8")){
                amount = 8;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getAmount() == 16
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§lAmount: 16")){
                amount = 16;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getAmount() == 32
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§lAmount: 32")){
                amount = 32;
                p.openInventory(firework_inventory);
            }
            if(e.getCurrentItem().getAmount() == 64
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§lAmount: 64")){
                amount = 64;
                p.openInventory(firework_inventory);
            }
            // Back returns to the main menu without changing amount.
            if(e.getCurrentItem().getType() == Material.BARRIER
                    && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lBack")){
                p.openInventory(firework_inventory);
            }
        }
    }

    /**
     * All menus here are created with a null holder, so a null holder plus the title, compared
     * ignoring case, marks an inventory as one of them; an inventory with a holder, such as a
     * chest block's, never matches even with the same title.
     */
    private boolean isFireworkMenu(Inventory inventory, String title) {
        return inventory.getHolder() == null && inventory.getTitle().equalsIgnoreCase(title);
    }

    /**
     * Every button has a display name, so a click on an empty slot, outside the window or on an
     * unnamed item can match none of them.
     */
    private boolean hasDisplayName(ItemStack item) {
        // The checks run left to right and stop at the first false, so getItemMeta is never called
        // on a null item.
        return item != null && item.getItemMeta() != null && item.getItemMeta().getDisplayName() != null;
    }
}
