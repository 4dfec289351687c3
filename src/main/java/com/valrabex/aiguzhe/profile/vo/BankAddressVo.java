/*
 * Models, for fastjson, a fixed two-level tree of coded entries. Root keys are three-digit strings
 * naming groups, and each group's sub object has four-digit keys naming items. Every group and
 * item carries a code and a name string; a group's sub is an object of items, while an item's sub
 * is an untyped list. DataBean is the root, and each level is a static nested class whose public
 * fields fastjson fills by the key given in @JSONField, since a Java identifier cannot start with
 * a digit. Reading a value means walking data.groupNNN.sub.itemMMMM and checking each step for
 * null, because a key absent from the input leaves its field null.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/**
 * BankAddressVo extends BaseVo and declares no field or method of its own. Its one member is the
 * nested DataBean type, so the tree is named from outside as BankAddressVo.DataBean. Because
 * DataBean is static, an instance of it needs no BankAddressVo instance to exist, and fastjson can
 * create it on its own.
 */
public class BankAddressVo extends BaseVo {

    /**
     * Root of the tree, with thirty-three fields, one per three-digit key from "120" to "820".
     * Keys are matched as whole strings, so "120" fills group120 while a different key such as
     * "121" matches no field. The fields are public with no getters or setters, so fastjson writes
     * them directly and callers read them directly. Nothing in the class checks that any group
     * arrived, so every field may be null after parsing and each must be tested before it is
     * dereferenced.
     */
    public static class DataBean {

        @JSONField(name = "120")
        public Group120Bean group120;
        /**
         * The fields follow the same ascending key order as the group classes declared below. That
         * order only helps reading: fastjson matches each input key by name, whatever its position
         * in the JSON object, so reordering these declarations changes nothing at run time.
         */
        @JSONField(name = "130")
        public Group130Bean group130;
        @JSONField(name = "140")
        public Group140Bean group140;
        @JSONField(name = "150")
        public Group150Bean group150;
        @JSONField(name = "210")
        public Group210Bean group210;
        @JSONField(name = "220")
        public Group220Bean group220;
        @JSONField(name = "230")
        public Group230Bean group230;
        @JSONField(name = "310")
        public Group310Bean group310;
        @JSONField(name = "320")
        public Group320Bean group320;
        @JSONField(name = "330")
        public Group330Bean group330;
        @JSONField(name = "340")
        public Group340Bean group340;
        @JSONField(name = "350")
        public Group350Bean group350;
        @JSONField(name = "360")
        public Group360Bean group360;
        @JSONField(name = "370")
        public Group370Bean group370;
        @JSONField(name = "410")
        public Group410Bean group410;
        @JSONField(name = "420")
        public Group420Bean group420;
        @JSONField(name = "430")
        public Group430Bean group430;
        @JSONField(name = "440")
        public Group440Bean group440;
        @JSONField(name = "450")
        public Group450Bean group450;
        @JSONField(name = "460")
        public Group460Bean group460;
        /**
         * group500 holds only the item keyed "6530", which lies numerically between the "6510" and
         * "6550" keys held by group510. Item keys are not split into numeric bands per group. The
         * group that owns a key can only be learned from the Children classes below, not from the
         * number itself.
         */
        @JSONField(name = "500")
        public Group500Bean group500;
        @JSONField(name = "510")
        public Group510Bean group510;
        @JSONField(name = "520")
        public Group520Bean group520;
        @JSONField(name = "530")
        public Group530Bean group530;
        @JSONField(name = "540")
        public Group540Bean group540;
        @JSONField(name = "610")
        public Group610Bean group610;
        @JSONField(name = "620")
        public Group620Bean group620;
        @JSONField(name = "630")
        public Group630Bean group630;
        @JSONField(name = "640")
        public Group640Bean group640;
        @JSONField(name = "650")
        public Group650Bean group650;
        /**
         * The last three groups, "710", "810" and "820", each wrap exactly one item, keyed "9910",
         * "9920" and "9930" in that order. Each still needs its own Children and Item classes to
         * reach a single code and name.
         */
        @JSONField(name = "710")
        public Group710Bean group710;
        @JSONField(name = "810")
        public Group810Bean group810;
        @JSONField(name = "820")
        public Group820Bean group820;
        /**
         * Group for root key "120", shaped like every other group: code and name strings read from
         * the group's own JSON members, plus a sub object holding its items. Here sub can carry
         * only one item, keyed "1100". Trace: input
         * {"120":{"code":"a","sub":{"1100":{"name":"b"}}}} gives data.group120.code = "a" and
         * data.group120.sub.item1100.name = "b". group120.name and item1100.code stay null because
         * their keys are absent.
         */
        public static class Group120Bean {
            /**
             * Filled from the group's own "code" member, independently of the "120" key the group
             * was filed under. Nothing compares the two, so they hold whatever the input sends,
             * even if they disagree.
             */
            public String code;
            /**
             * Filled from the group's "name" member. Like code, it stays null when that key is
             * missing, so anything reading it has to allow for null.
             */
            public String name;
            /**
             * A group's sub is a JSON object keyed by item numbers and is bound to Children120,
             * while an item's sub is a list. The same member name therefore carries two shapes at
             * two depths, and input that puts an array at this level cannot be bound to
             * Children120.
             */
            public Children120 sub;

            /**
             * Holds group 120's items as named fields rather than a map, so only the listed key
             * "1100" is kept. Any other key inside this sub object has no field to go to. The
             * class offers no way to list which items were present except by testing each field
             * for null.
             */
            public static class Children120 {
                /**
                 * Bound to the key "1100" inside the group's sub object; the full input path to it
                 * is "120" → "sub" → "1100".
                 */
                @JSONField(name = "1100")
                public Item1100Bean item1100;

                /**
                 * Item level of the tree, with the same three members as every item class: code
                 * and name strings plus an untyped sub list. It has no nested Children type, so
                 * typed binding stops at this depth.
                 */
                public static class Item1100Bean {
                    public String code;
                    public String name;
                    /**
                     * Declared with a wildcard, so no element type is given for fastjson to bind
                     * elements to. Readers see each element only as Object and need a type check
                     * before use, and Java allows nothing but null to be added to a List<?>
                     * without a cast. An empty JSON array and an absent key differ here: the first
                     * gives an empty list, the second leaves the field null.
                     */
                    public List<?> sub;
                }
            }
        }

        public static class Group130Bean {
            public String code;
            public String name;
            /**
             * Refers to the eleven item fields of Children130. It is null when the group's JSON
             * has no "sub" member at all.
             */
            public Children130 sub;

            /**
             * The fields below are independent: input listing only "1340" fills item1340 and
             * leaves the other ten fields null. Trace: the value at "130" → "sub" → "1340" →
             * "name" is read as data.group130.sub.item1340.name, and the group130, sub and
             * item1340 steps can each be null.
             */
            public static class Children130 {
                @JSONField(name = "1210")
                public Item1210Bean item1210;
                @JSONField(name = "1240")
                public Item1240Bean item1240;
                @JSONField(name = "1260")
                public Item1260Bean item1260;
                @JSONField(name = "1270")
                public Item1270Bean item1270;
                @JSONField(name = "1310")
                public Item1310Bean item1310;
                @JSONField(name = "1340")
                public Item1340Bean item1340;
                @JSONField(name = "1380")
                public Item1380Bean item1380;
                @JSONField(name = "1410")
                public Item1410Bean item1410;
                @JSONField(name = "1430")
                public Item1430Bean item1430;
                @JSONField(name = "1460")
                public Item1460Bean item1460;
                /**
                 * Last item of group "130". The next key in any group is "1610" in group "140", so
                 * keys between "1480" and "1610" have no field anywhere in the tree.
                 */
                @JSONField(name = "1480")
                public Item1480Bean item1480;

                /**
                 * Structurally the same as every other item class, yet declared as its own type
                 * with no shared supertype, so an Item1210Bean cannot be passed where an
                 * Item1240Bean is expected. Code that handles several items alike has to read each
                 * typed field separately or go through reflection.
                 */
                public static class Item1210Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1240Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1260Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1270Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1310Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1340Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1380Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1410Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1430Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1460Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1480Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "140", eleven items from "1610" to "1810". The run "1610"–"1640"
         * steps by ten and then jumps to "1680", so items keyed "1650" to "1670" are not captured.
         * After "1690" the keys advance by twenty ("1710", "1730", "1750", "1770") before ending
         * at "1810".
         */
        public static class Group140Bean {
            public String code;
            public String name;
            public Children140 sub;

            /**
             * Trace: a sub object {"1750":{"code":"x"}} sets item1750.code to "x". It leaves
             * item1750.name, item1750.sub and the ten other item fields null, since fastjson only
             * writes fields whose keys appear.
             */
            public static class Children140 {
                @JSONField(name = "1610")
                public Item1610Bean item1610;
                @JSONField(name = "1620")
                public Item1620Bean item1620;
                @JSONField(name = "1630")
                public Item1630Bean item1630;
                @JSONField(name = "1640")
                public Item1640Bean item1640;
                @JSONField(name = "1680")
                public Item1680Bean item1680;
                @JSONField(name = "1690")
                public Item1690Bean item1690;
                @JSONField(name = "1710")
                public Item1710Bean item1710;
                @JSONField(name = "1730")
                public Item1730Bean item1730;
                @JSONField(name = "1750")
                public Item1750Bean item1750;
                @JSONField(name = "1770")
                public Item1770Bean item1770;
                @JSONField(name = "1810")
                public Item1810Bean item1810;

                public static class Item1610Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1620Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1630Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1640Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1680Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1690Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1710Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1730Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1750Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1770Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1810Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "150", twelve items from "1910" to "2080". Its keys cross from the
         * 1900s into the 2000s, so the leading digits of an item key do not identify its group.
         * "2010" belongs here, while the next group, "210", starts at "2210".
         */
        public static class Group150Bean {
            public String code;
            public String name;
            public Children150 sub;

            public static class Children150 {
                @JSONField(name = "1910")
                public Item1910Bean item1910;
                @JSONField(name = "1920")
                public Item1920Bean item1920;
                @JSONField(name = "1930")
                public Item1930Bean item1930;
                @JSONField(name = "1940")
                public Item1940Bean item1940;
                @JSONField(name = "1960")
                public Item1960Bean item1960;
                @JSONField(name = "1980")
                public Item1980Bean item1980;
                @JSONField(name = "1990")
                public Item1990Bean item1990;
                @JSONField(name = "2010")
                public Item2010Bean item2010;
                @JSONField(name = "2030")
                public Item2030Bean item2030;
                @JSONField(name = "2050")
                public Item2050Bean item2050;
                @JSONField(name = "2070")
                public Item2070Bean item2070;
                @JSONField(name = "2080")
                public Item2080Bean item2080;

                public static class Item1910Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1920Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1930Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1940Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1960Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1980Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item1990Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2010Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2030Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2050Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2070Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2080Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "210", fourteen items: the nine keys "2210" to "2290" in steps of
         * ten, then "2310" to "2350". There is no "2300", so an input item under that key is
         * ignored for want of a field.
         */
        public static class Group210Bean {
            public String code;
            public String name;
            public Children210 sub;

            /**
             * Trace: {"210":{"sub":{"2290":{},"2310":{}}}} creates item2290 and item2310 with null
             * code and name, while the twelve other fields stay null. Telling whether this group
             * has any content therefore means testing each of its fourteen fields.
             */
            public static class Children210 {
                @JSONField(name = "2210")
                public Item2210Bean item2210;
                @JSONField(name = "2220")
                public Item2220Bean item2220;
                @JSONField(name = "2230")
                public Item2230Bean item2230;
                @JSONField(name = "2240")
                public Item2240Bean item2240;
                @JSONField(name = "2250")
                public Item2250Bean item2250;
                @JSONField(name = "2260")
                public Item2260Bean item2260;
                @JSONField(name = "2270")
                public Item2270Bean item2270;
                @JSONField(name = "2280")
                public Item2280Bean item2280;
                @JSONField(name = "2290")
                public Item2290Bean item2290;
                @JSONField(name = "2310")
                public Item2310Bean item2310;
                @JSONField(name = "2320")
                public Item2320Bean item2320;
                @JSONField(name = "2330")
                public Item2330Bean item2330;
                @JSONField(name = "2340")
                public Item2340Bean item2340;
                @JSONField(name = "2350")
                public Item2350Bean item2350;

                public static class Item2210Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2220Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2230Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2240Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2250Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2260Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2270Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2280Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2290Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2310Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2320Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2330Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2340Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2350Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "220", nine items: "2410" to "2470" in tens, then "2490" and "2520".
         * No field exists for "2480", "2500" or "2510".
         */
        public static class Group220Bean {
            public String code;
            public String name;
            public Children220 sub;

            /**
             * Nine fields. The item class behind each one carries its own sub list, so reaching
             * the deeper level of item2520 means reading data.group220.sub.item2520.sub and
             * inspecting each element's type at run time.
             */
            public static class Children220 {
                @JSONField(name = "2410")
                public Item2410Bean item2410;
                @JSONField(name = "2420")
                public Item2420Bean item2420;
                @JSONField(name = "2430")
                public Item2430Bean item2430;
                @JSONField(name = "2440")
                public Item2440Bean item2440;
                @JSONField(name = "2450")
                public Item2450Bean item2450;
                @JSONField(name = "2460")
                public Item2460Bean item2460;
                @JSONField(name = "2470")
                public Item2470Bean item2470;
                @JSONField(name = "2490")
                public Item2490Bean item2490;
                @JSONField(name = "2520")
                public Item2520Bean item2520;

                public static class Item2410Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2420Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2430Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2440Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2450Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2460Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2470Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2490Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2520Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "230", thirteen items: "2610", then "2640" through "2690" in tens,
         * then "2710", "2720", "2740", "2760", "2780" and "2790". The gap after "2610" means
         * "2620" and "2630" have no field.
         */
        public static class Group230Bean {
            public String code;
            public String name;
            public Children230 sub;

            /**
             * Every field starts as null. A group whose "sub" is an empty object {} still yields a
             * non-null Children230 with all thirteen items null. That differs from a missing "sub"
             * key, which leaves group230.sub itself null, so both cases need handling.
             */
            public static class Children230 {
                @JSONField(name = "2610")
                public Item2610Bean item2610;
                @JSONField(name = "2640")
                public Item2640Bean item2640;
                @JSONField(name = "2650")
                public Item2650Bean item2650;
                @JSONField(name = "2660")
                public Item2660Bean item2660;
                @JSONField(name = "2670")
                public Item2670Bean item2670;
                @JSONField(name = "2680")
                public Item2680Bean item2680;
                @JSONField(name = "2690")
                public Item2690Bean item2690;
                @JSONField(name = "2710")
                public Item2710Bean item2710;
                @JSONField(name = "2720")
                public Item2720Bean item2720;
                @JSONField(name = "2740")
                public Item2740Bean item2740;
                @JSONField(name = "2760")
                public Item2760Bean item2760;
                @JSONField(name = "2780")
                public Item2780Bean item2780;
                @JSONField(name = "2790")
                public Item2790Bean item2790;

                public static class Item2610Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2640Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2650Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2660Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2670Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2680Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2690Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2710Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2720Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2740Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2760Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2780Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item2790Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "310", holding a single item keyed "2900". Group "230" ends at "2790"
         * and group "320" starts at "3010", so "2900" is the only key in any group between them.
         */
        public static class Group310Bean {
            public String code;
            public String name;
            public Children310 sub;

            public static class Children310 {
                @JSONField(name = "2900")
                public Item2900Bean item2900;

                /**
                 * Sole item of group "310", reached as data.group310.sub.item2900. Its sub list is
                 * the only deeper data this group can carry.
                 */
                public static class Item2900Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "320", thirteen items: "3010" to "3090" in tens (nine keys), then
         * "3110" to "3140" (four keys). There is no "3100".
         */
        public static class Group320Bean {
            public String code;
            public String name;
            public Children320 sub;

            /**
             * Thirteen fields in two runs. Because the items are separate named fields and not a
             * collection, code that visits every item of this group has to name all thirteen
             * fields.
             */
            public static class Children320 {
                @JSONField(name = "3010")
                public Item3010Bean item3010;
                @JSONField(name = "3020")
                public Item3020Bean item3020;
                @JSONField(name = "3030")
                public Item3030Bean item3030;
                @JSONField(name = "3040")
                public Item3040Bean item3040;
                @JSONField(name = "3050")
                public Item3050Bean item3050;
                @JSONField(name = "3060")
                public Item3060Bean item3060;
                @JSONField(name = "3070")
                public Item3070Bean item3070;
                @JSONField(name = "3080")
                public Item3080Bean item3080;
                @JSONField(name = "3090")
                public Item3090Bean item3090;
                @JSONField(name = "3110")
                public Item3110Bean item3110;
                @JSONField(name = "3120")
                public Item3120Bean item3120;
                @JSONField(name = "3130")
                public Item3130Bean item3130;
                @JSONField(name = "3140")
                public Item3140Bean item3140;

                public static class Item3010Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3020Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3030Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3040Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3050Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3060Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3070Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3080Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3090Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3110Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3120Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3130Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3140Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "330", eleven items in four runs: "3310"–"3330", "3350"–"3380",
         * "3410"–"3430" and "3450". Keys "3340", "3390", "3400" and "3440" have no field.
         */
        public static class Group330Bean {
            public String code;
            public String name;
            public Children330 sub;

            /**
             * Trace: {"330":{"sub":{"3450":{"code":"c","sub":[1,2]}}}} gives item3450.code = "c"
             * and an item3450.sub list of two elements whose element type the declaration leaves
             * open. The other ten fields stay null.
             */
            public static class Children330 {
                @JSONField(name = "3310")
                public Item3310Bean item3310;
                @JSONField(name = "3320")
                public Item3320Bean item3320;
                @JSONField(name = "3330")
                public Item3330Bean item3330;
                @JSONField(name = "3350")
                public Item3350Bean item3350;
                @JSONField(name = "3360")
                public Item3360Bean item3360;
                @JSONField(name = "3370")
                public Item3370Bean item3370;
                @JSONField(name = "3380")
                public Item3380Bean item3380;
                @JSONField(name = "3410")
                public Item3410Bean item3410;
                @JSONField(name = "3420")
                public Item3420Bean item3420;
                @JSONField(name = "3430")
                public Item3430Bean item3430;
                @JSONField(name = "3450")
                public Item3450Bean item3450;

                public static class Item3310Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3320Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3330Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3350Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3360Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3370Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3380Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3410Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3420Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3430Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3450Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "340", seventeen items: "3610" to "3680" (eight keys) and "3710" to
         * "3790" (nine keys). There is no "3690" or "3700".
         */
        public static class Group340Bean {
            public String code;
            public String name;
            public Children340 sub;

            /**
             * Seventeen independent fields. Each key maps to one field, so if an input repeats a
             * key such as "3620" inside one sub object, at most one of the entries survives
             * parsing.
             */
            public static class Children340 {
                @JSONField(name = "3610")
                public Item3610Bean item3610;
                @JSONField(name = "3620")
                public Item3620Bean item3620;
                @JSONField(name = "3630")
                public Item3630Bean item3630;
                @JSONField(name = "3640")
                public Item3640Bean item3640;
                @JSONField(name = "3650")
                public Item3650Bean item3650;
                @JSONField(name = "3660")
                public Item3660Bean item3660;
                @JSONField(name = "3670")
                public Item3670Bean item3670;
                @JSONField(name = "3680")
                public Item3680Bean item3680;
                /**
                 * Starts the second run of this group, directly after "3680". An entry keyed
                 * "3690" or "3700" has no field.
                 */
                @JSONField(name = "3710")
                public Item3710Bean item3710;
                @JSONField(name = "3720")
                public Item3720Bean item3720;
                @JSONField(name = "3730")
                public Item3730Bean item3730;
                @JSONField(name = "3740")
                public Item3740Bean item3740;
                @JSONField(name = "3750")
                public Item3750Bean item3750;
                @JSONField(name = "3760")
                public Item3760Bean item3760;
                @JSONField(name = "3770")
                public Item3770Bean item3770;
                @JSONField(name = "3780")
                public Item3780Bean item3780;
                @JSONField(name = "3790")
                public Item3790Bean item3790;

                public static class Item3610Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3620Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3630Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3640Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3650Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3660Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3670Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3680Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3710Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3720Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3730Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3740Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3750Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3760Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3770Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3780Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3790Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "350", nine items: "3910", "3930", "3940", "3950", "3970", "3990",
         * "4010", "4030" and "4050". The keys pass 4000 inside this group, so "4010" belongs to
         * "350" and not to any of the groups numbered in the 400s.
         */
        public static class Group350Bean {
            public String code;
            public String name;
            public Children350 sub;

            public static class Children350 {
                @JSONField(name = "3910")
                public Item3910Bean item3910;
                @JSONField(name = "3930")
                public Item3930Bean item3930;
                @JSONField(name = "3940")
                public Item3940Bean item3940;
                @JSONField(name = "3950")
                public Item3950Bean item3950;
                @JSONField(name = "3970")
                public Item3970Bean item3970;
                @JSONField(name = "3990")
                public Item3990Bean item3990;
                /**
                 * First key above 4000 in this group, following "3990". "4000" has no field in any
                 * group.
                 */
                @JSONField(name = "4010")
                public Item4010Bean item4010;
                @JSONField(name = "4030")
                public Item4030Bean item4030;
                @JSONField(name = "4050")
                public Item4050Bean item4050;

                public static class Item3910Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3930Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3940Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3950Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3970Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item3990Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4010Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4030Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4050Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "360", eleven items: "4210"–"4240", "4260"–"4280", then "4310",
         * "4330", "4350" and "4370" in steps of twenty. No field exists for "4250", "4290" or
         * "4300".
         */
        public static class Group360Bean {
            public String code;
            public String name;
            public Children360 sub;

            /**
             * Eleven fields and no equals or hashCode declared. Two Children360 objects parsed
             * from identical JSON therefore compare unequal under equals, which falls back to
             * object identity; comparing trees means comparing fields one by one.
             */
            public static class Children360 {
                @JSONField(name = "4210")
                public Item4210Bean item4210;
                @JSONField(name = "4220")
                public Item4220Bean item4220;
                @JSONField(name = "4230")
                public Item4230Bean item4230;
                @JSONField(name = "4240")
                public Item4240Bean item4240;
                @JSONField(name = "4260")
                public Item4260Bean item4260;
                @JSONField(name = "4270")
                public Item4270Bean item4270;
                @JSONField(name = "4280")
                public Item4280Bean item4280;
                /**
                 * From here this group's keys step by twenty: "4310", "4330", "4350", "4370".
                 * Values such as "4320" and "4340" have no field.
                 */
                @JSONField(name = "4310")
                public Item4310Bean item4310;
                @JSONField(name = "4330")
                public Item4330Bean item4330;
                @JSONField(name = "4350")
                public Item4350Bean item4350;
                @JSONField(name = "4370")
                public Item4370Bean item4370;

                public static class Item4210Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4220Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4230Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4240Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4260Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4270Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4280Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4310Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4330Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4350Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4370Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "370", seventeen items in seven runs: "4510"–"4560", "4580", "4610",
         * "4630"–"4660", "4680", "4710", then "4730"–"4750". In-between keys such as "4570",
         * "4620" and "4720" have no field.
         */
        public static class Group370Bean {
            public String code;
            public String name;
            public Children370 sub;

            /**
             * Trace: "370" → "sub" → "4680" → "code" becomes data.group370.sub.item4680.code.
             * item4680 sits between item4660 and item4710, with no field for "4670", "4690" or
             * "4700".
             */
            public static class Children370 {
                @JSONField(name = "4510")
                public Item4510Bean item4510;
                @JSONField(name = "4520")
                public Item4520Bean item4520;
                @JSONField(name = "4530")
                public Item4530Bean item4530;
                @JSONField(name = "4540")
                public Item4540Bean item4540;
                @JSONField(name = "4550")
                public Item4550Bean item4550;
                @JSONField(name = "4560")
                public Item4560Bean item4560;
                /**
                 * A single key between two runs; "4570" before it and "4590" and "4600" after it
                 * have no field.
                 */
                @JSONField(name = "4580")
                public Item4580Bean item4580;
                @JSONField(name = "4610")
                public Item4610Bean item4610;
                @JSONField(name = "4630")
                public Item4630Bean item4630;
                @JSONField(name = "4640")
                public Item4640Bean item4640;
                @JSONField(name = "4650")
                public Item4650Bean item4650;
                @JSONField(name = "4660")
                public Item4660Bean item4660;
                @JSONField(name = "4680")
                public Item4680Bean item4680;
                @JSONField(name = "4710")
                public Item4710Bean item4710;
                @JSONField(name = "4730")
                public Item4730Bean item4730;
                @JSONField(name = "4740")
                public Item4740Bean item4740;
                @JSONField(name = "4750")
                public Item4750Bean item4750;

                public static class Item4510Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4520Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4530Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4540Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4550Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4560Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4580Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4610Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4630Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4640Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4650Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4660Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4680Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4710Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4730Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4740Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4750Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "410", eighteen items: "4910"–"4930", "4950"–"4980", "5010"–"5060",
         * "5080", "5110"–"5130" and "5150". The keys run past 5000, so "5010" to "5150" belong to
         * group "410" and not to group "420", which starts at "5210".
         */
        public static class Group410Bean {
            public String code;
            public String name;
            public Children410 sub;

            /**
             * Eighteen public, non-final fields. Callers can reassign or null out any item after
             * parsing, and the object keeps no record of which values came from the input and
             * which were set later.
             */
            public static class Children410 {
                @JSONField(name = "4910")
                public Item4910Bean item4910;
                @JSONField(name = "4920")
                public Item4920Bean item4920;
                @JSONField(name = "4930")
                public Item4930Bean item4930;
                @JSONField(name = "4950")
                public Item4950Bean item4950;
                @JSONField(name = "4960")
                public Item4960Bean item4960;
                @JSONField(name = "4970")
                public Item4970Bean item4970;
                @JSONField(name = "4980")
                public Item4980Bean item4980;
                /**
                 * First key above 5000 in this group, directly after "4980". "4990" and "5000"
                 * have no field.
                 */
                @JSONField(name = "5010")
                public Item5010Bean item5010;
                @JSONField(name = "5020")
                public Item5020Bean item5020;
                @JSONField(name = "5030")
                public Item5030Bean item5030;
                @JSONField(name = "5040")
                public Item5040Bean item5040;
                @JSONField(name = "5050")
                public Item5050Bean item5050;
                @JSONField(name = "5060")
                public Item5060Bean item5060;
                @JSONField(name = "5080")
                public Item5080Bean item5080;
                @JSONField(name = "5110")
                public Item5110Bean item5110;
                @JSONField(name = "5120")
                public Item5120Bean item5120;
                @JSONField(name = "5130")
                public Item5130Bean item5130;
                @JSONField(name = "5150")
                public Item5150Bean item5150;

                public static class Item4910Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4920Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4930Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4950Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4960Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4970Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item4980Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5010Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5020Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5030Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5040Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5050Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5060Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5080Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5110Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5120Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5130Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5150Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "420", seventeen items: "5210"–"5230", "5260", "5280", "5310"–"5330",
         * "5350"–"5380", the four single-step keys "5391"–"5394", and "5410".
         */
        public static class Group420Bean {
            public String code;
            public String name;
            public Children420 sub;

            /**
             * Trace: {"420":{"sub":{"5393":{"name":"n"},"5410":{"code":"k"}}}} fills item5393.name
             * and item5410.code. The fifteen other item fields, and the unset halves of those two
             * items, stay null.
             */
            public static class Children420 {
                @JSONField(name = "5210")
                public Item5210Bean item5210;
                @JSONField(name = "5220")
                public Item5220Bean item5220;
                @JSONField(name = "5230")
                public Item5230Bean item5230;
                @JSONField(name = "5260")
                public Item5260Bean item5260;
                @JSONField(name = "5280")
                public Item5280Bean item5280;
                @JSONField(name = "5310")
                public Item5310Bean item5310;
                @JSONField(name = "5320")
                public Item5320Bean item5320;
                @JSONField(name = "5330")
                public Item5330Bean item5330;
                @JSONField(name = "5350")
                public Item5350Bean item5350;
                @JSONField(name = "5360")
                public Item5360Bean item5360;
                @JSONField(name = "5370")
                public Item5370Bean item5370;
                @JSONField(name = "5380")
                public Item5380Bean item5380;
                /**
                 * Begins a run of four keys that differ by one rather than by ten ("5391" to
                 * "5394"), the only such run in this group. "5390" has no field, so an input item
                 * under it is dropped even though its neighbours are bound.
                 */
                @JSONField(name = "5391")
                public Item5391Bean item5391;
                @JSONField(name = "5392")
                public Item5392Bean item5392;
                @JSONField(name = "5393")
                public Item5393Bean item5393;
                @JSONField(name = "5394")
                public Item5394Bean item5394;
                @JSONField(name = "5410")
                public Item5410Bean item5410;

                public static class Item5210Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5220Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5230Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5260Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5280Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5310Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5320Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5330Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5350Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5360Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5370Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5380Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                /**
                 * Separate class for the first of the single-step keys. Its list is reached as
                 * data.group420.sub.item5391.sub and, like every item's list, may be null or
                 * empty.
                 */
                public static class Item5391Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5392Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5393Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5394Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5410Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "430", fourteen items: "5510"–"5550", "5570"–"5590", "5610"–"5630",
         * then "5650", "5670" and "5690" in steps of twenty. Keys "5560" and "5600" have no field.
         */
        public static class Group430Bean {
            public String code;
            public String name;
            public Children430 sub;

            /**
             * Fourteen fields, plus nested item classes that declare no constructor and so get
             * Java's implicit no-argument one. Being static, each can be instantiated by fastjson,
             * or by a caller building a tree by hand, without any enclosing object.
             */
            public static class Children430 {
                @JSONField(name = "5510")
                public Item5510Bean item5510;
                @JSONField(name = "5520")
                public Item5520Bean item5520;
                @JSONField(name = "5530")
                public Item5530Bean item5530;
                @JSONField(name = "5540")
                public Item5540Bean item5540;
                @JSONField(name = "5550")
                public Item5550Bean item5550;
                @JSONField(name = "5570")
                public Item5570Bean item5570;
                @JSONField(name = "5580")
                public Item5580Bean item5580;
                @JSONField(name = "5590")
                public Item5590Bean item5590;
                @JSONField(name = "5610")
                public Item5610Bean item5610;
                @JSONField(name = "5620")
                public Item5620Bean item5620;
                @JSONField(name = "5630")
                public Item5630Bean item5630;
                /**
                 * From here the keys of this group advance by twenty ("5650", "5670", "5690");
                 * "5640", "5660" and "5680" have no field.
                 */
                @JSONField(name = "5650")
                public Item5650Bean item5650;
                @JSONField(name = "5670")
                public Item5670Bean item5670;
                @JSONField(name = "5690")
                public Item5690Bean item5690;

                public static class Item5510Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5520Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5530Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5540Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5550Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5570Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5580Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5590Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5610Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5620Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5630Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5650Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5670Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5690Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "440", twenty-one items, tied with "460" and "510" for the most in
         * any group: "5810", "5820", "5840"–"5890", "5910"–"5930", "5950"–"5990" and
         * "6010"–"6050". Keys pass 6000 here, so "6010" to "6050" belong to "440" and not to
         * "450", which starts at "6110".
         */
        public static class Group440Bean {
            public String code;
            public String name;
            public Children440 sub;

            /**
             * Twenty-one fields. A JSON "sub":null for this group gives the same result as leaving
             * "sub" out, with group440.sub null and none of these fields reachable.
             */
            public static class Children440 {
                @JSONField(name = "5810")
                public Item5810Bean item5810;
                @JSONField(name = "5820")
                public Item5820Bean item5820;
                @JSONField(name = "5840")
                public Item5840Bean item5840;
                @JSONField(name = "5850")
                public Item5850Bean item5850;
                @JSONField(name = "5860")
                public Item5860Bean item5860;
                @JSONField(name = "5870")
                public Item5870Bean item5870;
                @JSONField(name = "5880")
                public Item5880Bean item5880;
                @JSONField(name = "5890")
                public Item5890Bean item5890;
                @JSONField(name = "5910")
                public Item5910Bean item5910;
                @JSONField(name = "5920")
                public Item5920Bean item5920;
                @JSONField(name = "5930")
                public Item5930Bean item5930;
                @JSONField(name = "5950")
                public Item5950Bean item5950;
                @JSONField(name = "5960")
                public Item5960Bean item5960;
                @JSONField(name = "5970")
                public Item5970Bean item5970;
                @JSONField(name = "5980")
                public Item5980Bean item5980;
                @JSONField(name = "5990")
                public Item5990Bean item5990;
                /**
                 * First key above 6000, following "5990". "6000" has no field in this or any
                 * group.
                 */
                @JSONField(name = "6010")
                public Item6010Bean item6010;
                @JSONField(name = "6020")
                public Item6020Bean item6020;
                @JSONField(name = "6030")
                public Item6030Bean item6030;
                @JSONField(name = "6040")
                public Item6040Bean item6040;
                @JSONField(name = "6050")
                public Item6050Bean item6050;

                public static class Item5810Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5820Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5840Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5850Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5860Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5870Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5880Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5890Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5910Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5920Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5930Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5950Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5960Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5970Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5980Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item5990Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6010Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6020Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6030Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6040Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6050Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "450", fourteen items: "6110", "6120", "6140", "6150", "6170",
         * "6210"–"6260", "6280", "6310" and "6320". No field exists for "6130", "6160", "6180" to
         * "6200", "6270", "6290" or "6300".
         */
        public static class Group450Bean {
            public String code;
            public String name;
            public Children450 sub;

            /**
             * Trace: "450" → "sub" → "6280" → "name" is read as data.group450.sub.item6280.name.
             * When the group arrives without that item, the lookup fails at item6280 with a null.
             */
            public static class Children450 {
                @JSONField(name = "6110")
                public Item6110Bean item6110;
                @JSONField(name = "6120")
                public Item6120Bean item6120;
                @JSONField(name = "6140")
                public Item6140Bean item6140;
                @JSONField(name = "6150")
                public Item6150Bean item6150;
                @JSONField(name = "6170")
                public Item6170Bean item6170;
                /**
                 * Start of the six-key run "6210"–"6260". It follows "6170" after a gap in which
                 * "6180", "6190" and "6200" have no field.
                 */
                @JSONField(name = "6210")
                public Item6210Bean item6210;
                @JSONField(name = "6220")
                public Item6220Bean item6220;
                @JSONField(name = "6230")
                public Item6230Bean item6230;
                @JSONField(name = "6240")
                public Item6240Bean item6240;
                @JSONField(name = "6250")
                public Item6250Bean item6250;
                @JSONField(name = "6260")
                public Item6260Bean item6260;
                @JSONField(name = "6280")
                public Item6280Bean item6280;
                @JSONField(name = "6310")
                public Item6310Bean item6310;
                @JSONField(name = "6320")
                public Item6320Bean item6320;

                public static class Item6110Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6120Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6140Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6150Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6170Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6210Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6220Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6230Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6240Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6250Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6260Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6280Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6310Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6320Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "460", twenty-one items whose keys mostly step by one: "6410", then
         * "6420", "6421", "6423"–"6429", "6431"–"6439", "6441" and "6442". The skipped values
         * "6422", "6430" and "6440" have no field, so an input item under any of them is not
         * captured even though its neighbours are.
         */
        public static class Group460Bean {
            public String code;
            public String name;
            public Children460 sub;

            /**
             * Twenty-one fields with keys packed closely together. A key that differs by one from
             * a listed key, such as "6422", lands on no field, and parsing still completes without
             * reporting the unmatched entry.
             */
            public static class Children460 {
                @JSONField(name = "6410")
                public Item6410Bean item6410;
                @JSONField(name = "6420")
                public Item6420Bean item6420;
                /**
                 * Differs from "6420" by one. The key that follows is "6423", not "6422".
                 */
                @JSONField(name = "6421")
                public Item6421Bean item6421;
                @JSONField(name = "6423")
                public Item6423Bean item6423;
                @JSONField(name = "6424")
                public Item6424Bean item6424;
                @JSONField(name = "6425")
                public Item6425Bean item6425;
                @JSONField(name = "6426")
                public Item6426Bean item6426;
                @JSONField(name = "6427")
                public Item6427Bean item6427;
                @JSONField(name = "6428")
                public Item6428Bean item6428;
                @JSONField(name = "6429")
                public Item6429Bean item6429;
                /**
                 * Opens the nine-key run "6431"–"6439". "6430" before it and "6440" after it have
                 * no field.
                 */
                @JSONField(name = "6431")
                public Item6431Bean item6431;
                @JSONField(name = "6432")
                public Item6432Bean item6432;
                @JSONField(name = "6433")
                public Item6433Bean item6433;
                @JSONField(name = "6434")
                public Item6434Bean item6434;
                @JSONField(name = "6435")
                public Item6435Bean item6435;
                @JSONField(name = "6436")
                public Item6436Bean item6436;
                @JSONField(name = "6437")
                public Item6437Bean item6437;
                @JSONField(name = "6438")
                public Item6438Bean item6438;
                @JSONField(name = "6439")
                public Item6439Bean item6439;
                @JSONField(name = "6441")
                public Item6441Bean item6441;
                @JSONField(name = "6442")
                public Item6442Bean item6442;

                public static class Item6410Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6420Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                /**
                 * Same members as every item class. Its separate type means a helper written for
                 * Item6420Bean cannot take it without an overload or reflection.
                 */
                public static class Item6421Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6423Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6424Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6425Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6426Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6427Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6428Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6429Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6431Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6432Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6433Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6434Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6435Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6436Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6437Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6438Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6439Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6441Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6442Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "500", with one item keyed "6530". That key lies inside the span
         * "6510"–"6840" of group "510", so adding or moving keys near that span means checking
         * both Children500 and Children510.
         */
        public static class Group500Bean {
            public String code;
            public String name;
            public Children500 sub;

            /**
             * One field. A "sub" object holding other keys, such as "6510", yields a Children500
             * with item6530 null, since "6510" is bound only in Children510.
             */
            public static class Children500 {
                @JSONField(name = "6530")
                public Item6530Bean item6530;

                /**
                 * Reached as data.group500.sub.item6530, not through group510, despite its key
                 * falling inside that group's range.
                 */
                public static class Item6530Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "510", twenty-one items: "6510", "6550"–"6590", "6610"–"6630",
         * "6650", "6660", "6710", "6730"–"6790", "6810" and "6840". Between "6510" and "6550", the
         * only key in any group is "6530", held by group "500".
         */
        public static class Group510Bean {
            public String code;
            public String name;
            public Children510 sub;

            /**
             * Trace: {"510":{"sub":{"6840":{"code":"z","sub":[]}}}} gives item6840.code = "z" and
             * an empty, non-null item6840.sub. The other twenty fields stay null.
             */
            public static class Children510 {
                /**
                 * The only key of this group below "6550". Its numeric neighbour "6530" is bound
                 * in Children500, not here.
                 */
                @JSONField(name = "6510")
                public Item6510Bean item6510;
                @JSONField(name = "6550")
                public Item6550Bean item6550;
                @JSONField(name = "6560")
                public Item6560Bean item6560;
                @JSONField(name = "6570")
                public Item6570Bean item6570;
                @JSONField(name = "6580")
                public Item6580Bean item6580;
                @JSONField(name = "6590")
                public Item6590Bean item6590;
                @JSONField(name = "6610")
                public Item6610Bean item6610;
                @JSONField(name = "6620")
                public Item6620Bean item6620;
                @JSONField(name = "6630")
                public Item6630Bean item6630;
                @JSONField(name = "6650")
                public Item6650Bean item6650;
                @JSONField(name = "6660")
                public Item6660Bean item6660;
                @JSONField(name = "6710")
                public Item6710Bean item6710;
                @JSONField(name = "6730")
                public Item6730Bean item6730;
                @JSONField(name = "6740")
                public Item6740Bean item6740;
                @JSONField(name = "6750")
                public Item6750Bean item6750;
                @JSONField(name = "6760")
                public Item6760Bean item6760;
                @JSONField(name = "6770")
                public Item6770Bean item6770;
                @JSONField(name = "6780")
                public Item6780Bean item6780;
                @JSONField(name = "6790")
                public Item6790Bean item6790;
                @JSONField(name = "6810")
                public Item6810Bean item6810;
                @JSONField(name = "6840")
                public Item6840Bean item6840;

                public static class Item6510Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6550Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6560Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6570Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6580Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6590Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6610Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6620Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6630Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6650Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6660Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6710Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6730Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6740Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6750Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6760Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6770Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6780Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6790Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6810Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item6840Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "520", nine items: "7010", "7020", "7030", then "7050" to "7150" in
         * steps of twenty. In-between values such as "7040", "7060" and "7140" have no field.
         */
        public static class Group520Bean {
            public String code;
            public String name;
            public Children520 sub;

            /**
             * Nine fields. Renaming one of them, for example item7050, changes only Java
             * references to it; parsing still binds "7050" through the annotation, and so does the
             * key written on serialization.
             */
            public static class Children520 {
                @JSONField(name = "7010")
                public Item7010Bean item7010;
                @JSONField(name = "7020")
                public Item7020Bean item7020;
                @JSONField(name = "7030")
                public Item7030Bean item7030;
                @JSONField(name = "7050")
                public Item7050Bean item7050;
                @JSONField(name = "7070")
                public Item7070Bean item7070;
                @JSONField(name = "7090")
                public Item7090Bean item7090;
                @JSONField(name = "7110")
                public Item7110Bean item7110;
                @JSONField(name = "7130")
                public Item7130Bean item7130;
                @JSONField(name = "7150")
                public Item7150Bean item7150;

                public static class Item7010Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7020Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7030Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7050Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7070Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7090Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7110Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7130Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7150Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "530", sixteen items: "7310", "7340", "7360", "7380", then "7410" to
         * "7510" in steps of twenty, then "7530" to "7580" in steps of ten. No field exists for
         * values such as "7320", "7400" or "7520".
         */
        public static class Group530Bean {
            public String code;
            public String name;
            public Children530 sub;

            public static class Children530 {
                @JSONField(name = "7310")
                public Item7310Bean item7310;
                @JSONField(name = "7340")
                public Item7340Bean item7340;
                @JSONField(name = "7360")
                public Item7360Bean item7360;
                @JSONField(name = "7380")
                public Item7380Bean item7380;
                @JSONField(name = "7410")
                public Item7410Bean item7410;
                @JSONField(name = "7430")
                public Item7430Bean item7430;
                @JSONField(name = "7450")
                public Item7450Bean item7450;
                @JSONField(name = "7470")
                public Item7470Bean item7470;
                @JSONField(name = "7490")
                public Item7490Bean item7490;
                /**
                 * Last of the twenty-step keys. After it this group steps by ten from "7530" to
                 * "7580", and "7520" has no field.
                 */
                @JSONField(name = "7510")
                public Item7510Bean item7510;
                @JSONField(name = "7530")
                public Item7530Bean item7530;
                @JSONField(name = "7540")
                public Item7540Bean item7540;
                @JSONField(name = "7550")
                public Item7550Bean item7550;
                @JSONField(name = "7560")
                public Item7560Bean item7560;
                @JSONField(name = "7570")
                public Item7570Bean item7570;
                @JSONField(name = "7580")
                public Item7580Bean item7580;

                public static class Item7310Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7340Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7360Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7380Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7410Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7430Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7450Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7470Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7490Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7510Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7530Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7540Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7550Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7560Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7570Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7580Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "540", seven items: "7700", "7720", "7740", "7760", "7790", "7810"
         * and "7830". Its first key ends in two zeros, and keys such as "7710" and "7780" have no
         * field.
         */
        public static class Group540Bean {
            public String code;
            public String name;
            public Children540 sub;

            /**
             * Trace: "540" → "sub" → "7700" → "sub" reaches the untyped list of the first item as
             * data.group540.sub.item7700.sub. Each of the four steps can be null.
             */
            public static class Children540 {
                /**
                 * The lowest key of this group and the only item key in the tree ending in "00"
                 * apart from "1100" and "2900".
                 */
                @JSONField(name = "7700")
                public Item7700Bean item7700;
                @JSONField(name = "7720")
                public Item7720Bean item7720;
                @JSONField(name = "7740")
                public Item7740Bean item7740;
                @JSONField(name = "7760")
                public Item7760Bean item7760;
                @JSONField(name = "7790")
                public Item7790Bean item7790;
                @JSONField(name = "7810")
                public Item7810Bean item7810;
                @JSONField(name = "7830")
                public Item7830Bean item7830;

                public static class Item7700Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7720Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7740Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7760Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7790Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7810Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7830Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "610", ten items: "7910", "7920", "7930", "7950", "7970", "7990",
         * "8010", "8030", "8040" and "8060". The keys cross 8000 inside the group.
         */
        public static class Group610Bean {
            public String code;
            public String name;
            public Children610 sub;

            /**
             * Ten fields, each typed as an item class. An item given in the input as a bare string
             * or number rather than an object cannot be bound to that class.
             */
            public static class Children610 {
                @JSONField(name = "7910")
                public Item7910Bean item7910;
                @JSONField(name = "7920")
                public Item7920Bean item7920;
                @JSONField(name = "7930")
                public Item7930Bean item7930;
                @JSONField(name = "7950")
                public Item7950Bean item7950;
                @JSONField(name = "7970")
                public Item7970Bean item7970;
                @JSONField(name = "7990")
                public Item7990Bean item7990;
                /**
                 * First key above 8000, following "7990". "8000" and "8020" have no field.
                 */
                @JSONField(name = "8010")
                public Item8010Bean item8010;
                @JSONField(name = "8030")
                public Item8030Bean item8030;
                @JSONField(name = "8040")
                public Item8040Bean item8040;
                @JSONField(name = "8060")
                public Item8060Bean item8060;

                public static class Item7910Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7920Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7930Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7950Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7970Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item7990Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8010Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8030Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8040Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8060Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "620", fourteen items: "8210" to "8290" in tens, then "8310", "8330",
         * "8340", "8360" and "8380". No field exists for "8300", "8320", "8350" or "8370".
         */
        public static class Group620Bean {
            public String code;
            public String name;
            public Children620 sub;

            /**
             * Trace: {"620":{"name":"g","sub":{"8340":{}}}} gives group620.name = "g" and an
             * item8340 whose code, name and sub are all null. The thirteen other fields stay null.
             */
            public static class Children620 {
                @JSONField(name = "8210")
                public Item8210Bean item8210;
                @JSONField(name = "8220")
                public Item8220Bean item8220;
                @JSONField(name = "8230")
                public Item8230Bean item8230;
                @JSONField(name = "8240")
                public Item8240Bean item8240;
                @JSONField(name = "8250")
                public Item8250Bean item8250;
                @JSONField(name = "8260")
                public Item8260Bean item8260;
                @JSONField(name = "8270")
                public Item8270Bean item8270;
                @JSONField(name = "8280")
                public Item8280Bean item8280;
                @JSONField(name = "8290")
                public Item8290Bean item8290;
                @JSONField(name = "8310")
                public Item8310Bean item8310;
                @JSONField(name = "8330")
                public Item8330Bean item8330;
                @JSONField(name = "8340")
                public Item8340Bean item8340;
                @JSONField(name = "8360")
                public Item8360Bean item8360;
                @JSONField(name = "8380")
                public Item8380Bean item8380;

                public static class Item8210Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8220Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8230Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8240Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8250Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8260Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8270Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8280Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8290Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8310Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8330Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8340Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8360Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8380Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "630", eight items: "8510", "8520", then "8540" to "8590" in tens.
         * "8530" has no field.
         */
        public static class Group630Bean {
            public String code;
            public String name;
            public Children630 sub;

            /**
             * Eight fields. Missing "8530" between item8520 and item8540 is easy to overlook when
             * scanning for a key, because every other step in this class is ten.
             */
            public static class Children630 {
                @JSONField(name = "8510")
                public Item8510Bean item8510;
                @JSONField(name = "8520")
                public Item8520Bean item8520;
                @JSONField(name = "8540")
                public Item8540Bean item8540;
                @JSONField(name = "8550")
                public Item8550Bean item8550;
                @JSONField(name = "8560")
                public Item8560Bean item8560;
                @JSONField(name = "8570")
                public Item8570Bean item8570;
                @JSONField(name = "8580")
                public Item8580Bean item8580;
                @JSONField(name = "8590")
                public Item8590Bean item8590;

                public static class Item8510Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8520Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8540Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8550Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8560Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8570Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8580Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8590Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "640", five items, "8710" to "8750", with no gap. It is the only
         * group with more than one item whose keys are all consecutive in tens.
         */
        public static class Group640Bean {
            public String code;
            public String name;
            public Children640 sub;

            /**
             * Five fields, the fewest of any group that has more than one item. Visiting them all
             * still means naming each of the five fields, since there is no collection.
             */
            public static class Children640 {
                @JSONField(name = "8710")
                public Item8710Bean item8710;
                @JSONField(name = "8720")
                public Item8720Bean item8720;
                @JSONField(name = "8730")
                public Item8730Bean item8730;
                @JSONField(name = "8740")
                public Item8740Bean item8740;
                @JSONField(name = "8750")
                public Item8750Bean item8750;

                public static class Item8710Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8720Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8730Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8740Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8750Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "650", eighteen items: "8810"–"8850", "8870", "8880", "8910", "8930",
         * "8940", "8960", "8980" and "9010"–"9060". The keys pass 9000 inside this group.
         */
        public static class Group650Bean {
            public String code;
            public String name;
            public Children650 sub;

            /**
             * Trace: {"650":{"sub":{"8870":{"code":"p"},"9060":{"code":"q"}}}} sets item8870.code
             * = "p" and item9060.code = "q". The sixteen other fields stay null.
             */
            public static class Children650 {
                @JSONField(name = "8810")
                public Item8810Bean item8810;
                @JSONField(name = "8820")
                public Item8820Bean item8820;
                @JSONField(name = "8830")
                public Item8830Bean item8830;
                @JSONField(name = "8840")
                public Item8840Bean item8840;
                @JSONField(name = "8850")
                public Item8850Bean item8850;
                @JSONField(name = "8870")
                public Item8870Bean item8870;
                @JSONField(name = "8880")
                public Item8880Bean item8880;
                @JSONField(name = "8910")
                public Item8910Bean item8910;
                @JSONField(name = "8930")
                public Item8930Bean item8930;
                @JSONField(name = "8940")
                public Item8940Bean item8940;
                @JSONField(name = "8960")
                public Item8960Bean item8960;
                @JSONField(name = "8980")
                public Item8980Bean item8980;
                /**
                 * First key above 9000 in the tree, following "8980". "8990" and "9000" have no
                 * field, and "9010" to "9060" form a consecutive run.
                 */
                @JSONField(name = "9010")
                public Item9010Bean item9010;
                @JSONField(name = "9020")
                public Item9020Bean item9020;
                @JSONField(name = "9030")
                public Item9030Bean item9030;
                @JSONField(name = "9040")
                public Item9040Bean item9040;
                @JSONField(name = "9050")
                public Item9050Bean item9050;
                @JSONField(name = "9060")
                public Item9060Bean item9060;

                public static class Item8810Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8820Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8830Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8840Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8850Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8870Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8880Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8910Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8930Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8940Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8960Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item8980Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item9010Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item9020Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item9030Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item9040Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item9050Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }

                public static class Item9060Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "710", with one item, "9910". Together with "810" and "820" it closes
         * the tree, and their three items are the only keys above "9060".
         */
        public static class Group710Bean {
            public String code;
            public String name;
            public Children710 sub;

            /**
             * One field, bound to "9910". Any other key in this sub object has no field.
             */
            public static class Children710 {
                @JSONField(name = "9910")
                public Item9910Bean item9910;

                public static class Item9910Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "810", with one item, "9920"; its code and name fields are read from
         * the group's own members, separately from the item's.
         */
        public static class Group810Bean {
            public String code;
            public String name;
            public Children810 sub;

            /**
             * One field, bound to "9920", reached as data.group810.sub.item9920.
             */
            public static class Children810 {
                @JSONField(name = "9920")
                public Item9920Bean item9920;

                public static class Item9920Bean {
                    public String code;
                    public String name;
                    public List<?> sub;
                }
            }
        }

        /**
         * Group for root key "820" and the last field type of DataBean, with one item, "9930".
         */
        public static class Group820Bean {
            public String code;
            public String name;
            public Children820 sub;

            /**
             * One field, bound to "9930". A sub object that is present but empty leaves it null
             * while Children820 itself is non-null.
             */
            public static class Children820 {
                @JSONField(name = "9930")
                public Item9930Bean item9930;

                /**
                 * Highest item key in the tree. It has the same three members as every item class
                 * and is reached as data.group820.sub.item9930.
                 */
                public static class Item9930Bean {
                    public String code;
                    public String name;
                    /**
                     * As at every item, the element type is left open. The list may be null when
                     * "sub" is absent, or empty when it is given as [].
                     */
                    public List<?> sub;
                }
            }
        }
    }
}
