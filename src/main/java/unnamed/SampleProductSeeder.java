/*
 * Builds one sample value from a fixed long and hands it to sink, with kind choosing what is
 * built. Kinds 0 to 7 build ProductSeedData records whose name combines a fixed prefix with value,
 * moving from a plain record to unit lists, variant lists and wholesale units, with the first flag
 * true for 0 to 3 and false for 4 to 7. The other kinds pass value itself, a shifted value, or a
 * text form of it. Every call returns the shared Unit value.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductVariant;

public final class SampleProductSeeder implements Lambda0 {
    // selects which value is passed to the sink
    public final int kind;
    /**
     * The number each kind works from: combined into the name for kinds 0 to 7, passed raw for 8
     * and 22, shifted for 23 to 26, and turned into text for the rest.
     */
    public final long value;
    public final Lambda1 sink;

    public SampleProductSeeder(long value, Lambda1 sink, int kind) {
        this.kind = kind;
        this.value = value;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        long value = this.value;
        Lambda1 sink = this.sink;
        switch (kind) {
            case 0:
                // Simplest record: numeric texts already written with dot grouping such as
                // "25.000", unit "pcs", first flag true, second flag false, and no variant,
                // wholesale or unit list.
                sink.invoke(new ProductSeedData(NumberLabels.append(value, "Produk Test "), "25.000", "20.000", "100", "pcs", "10", true, false, null, null, null, 1792));
                return unit;
            case 1:
                // Adds a list of two SampleProductUnit entries with factors 12.0 and 40.0, and
                // passes 768 instead of case 0's 1792.
                sink.invoke(new ProductSeedData(NumberLabels.append(value, "Produk Multi Unit + Stok "), "3.500", "3.000", "500", "pcs", "50", true, false, null, null,
                        ListFactory.of(new SampleProductUnit[]{new SampleProductUnit("lusin", 12.0, null, null, null, null, 60),
                                new SampleProductUnit("karton", 40.0, null, null, null, null, 60)}), 768));
                return unit;
            case 2:
                // Second flag true, null numeric texts, and three ProductVariant objects under the
                // attribute "Ukuran" for S, M and L, each with its own numbers.
                sink.invoke(new ProductSeedData(NumberLabels.append(value, "Produk Varian + Stok "), null, null, null, "pcs", null, true, true,
                        ListFactory.of(new ProductVariant[]{new ProductVariant(0L, 0L, null, null, "Ukuran", "S", null, null,
                                50000.0, 40000.0, null, 10.0, null, null, false, 0L, 0L, 128205, null),
                                new ProductVariant(0L, 0L, null, null, "Ukuran", "M", null, null, 55000.0, 45000.0, null,
                                        15.0, null, null, false, 0L, 0L, 128205, null),
                                new ProductVariant(0L, 0L, null, null, "Ukuran", "L", null, null, 60000.0, 50000.0, null,
                                        8.0, null, null, false, 0L, 0L, 128205, null)}), null, null, 1582));
                return unit;
            case 3:
                // Like case 2 with variants M, L and XL, plus both a SampleWholesaleUnit list and
                // a SampleProductUnit list with the same names and factors 12.0 and 20.0.
                sink.invoke(new ProductSeedData(NumberLabels.append(value, "Produk Varian Multi Unit + Stok "), null, null, null, "pcs", null, true, true,
                        ListFactory.of(new ProductVariant[]{new ProductVariant(0L, 0L, null, null, "Ukuran", "M", null, null,
                                75000.0, 60000.0, null, 50.0, null, null, false, 0L, 0L, 128205, null),
                                new ProductVariant(0L, 0L, null, null, "Ukuran", "L", null, null, 80000.0, 65000.0, null,
                                        40.0, null, null, false, 0L, 0L, 128205, null),
                                new ProductVariant(0L, 0L, null, null, "Ukuran", "XL", null, null, 85000.0, 70000.0, null,
                                        30.0, null, null, false, 0L, 0L, 128205, null)}),
                        ListFactory.of(new SampleWholesaleUnit[]{new SampleWholesaleUnit(0L, "lusin", 12.0, true, null),
                                new SampleWholesaleUnit(0L, "kodi", 20.0, true, null)}),
                        ListFactory.of(new SampleProductUnit[]{new SampleProductUnit("lusin", 12.0, null, null, null, null, 60),
                                new SampleProductUnit("kodi", 20.0, null, null, null, null, 60)}), 46));
                return unit;
            case 4:
                // First flag false; every numeric text after the first is "0".
                sink.invoke(new ProductSeedData(NumberLabels.append(value, "Produk Biasa Tanpa Stok "), "50.000", "0", "0", "pcs", "0", false, false, null, null, null, 1792));
                return unit;
            case 5:
                // First-flag-false counterpart of case 1, with unit factors 5.0 and 10.0.
                sink.invoke(new ProductSeedData(NumberLabels.append(value, "Produk Multi Unit Tanpa Stok "), "10.500", "10.000", "0", "pcs", "0", false, false, null, null,
                        ListFactory.of(new SampleProductUnit[]{new SampleProductUnit("paket 5", 5.0, null, null, null, null, 60),
                                new SampleProductUnit("paket 10", 10.0, null, null, null, null, 60)}), 768));
                return unit;
            case 6:
                // Variant record with the first flag false, unit "lisensi", and three variants
                // under "Paket" whose second and third numbers are 0.0.
                sink.invoke(new ProductSeedData(NumberLabels.append(value, "Produk Varian Tanpa Stok "), null, null, null, "lisensi", null, false, true,
                        ListFactory.of(new ProductVariant[]{new ProductVariant(0L, 0L, null, null, "Paket", "Basic", null,
                                null, 500000.0, 0.0, null, 0.0, null, null, false, 0L, 0L, 128205, null),
                                new ProductVariant(0L, 0L, null, null, "Paket", "Pro", null, null, 1000000.0, 0.0, null, 0.0,
                                        null, null, false, 0L, 0L, 128205, null),
                                new ProductVariant(0L, 0L, null, null, "Paket", "Enterprise", null, null, 2500000.0, 0.0, null,
                                        0.0, null, null, false, 0L, 0L, 128205, null)}), null, null, 1582));
                return unit;
            case 7:
                // Combines the two extra lists of case 3 with the zeroed variant numbers of case
                // 6, using unit "user" and factors 5.0 and 10.0.
                sink.invoke(new ProductSeedData(NumberLabels.append(value, "Produk Varian Multi Unit Tanpa Stok "), null, null, null, "user", null, false, true,
                        ListFactory.of(new ProductVariant[]{new ProductVariant(0L, 0L, null, null, "Plan", "Starter", null,
                                null, 100000.0, 0.0, null, 0.0, null, null, false, 0L, 0L, 128205, null),
                                new ProductVariant(0L, 0L, null, null, "Plan", "Business", null, null, 200000.0, 0.0, null,
                                        0.0, null, null, false, 0L, 0L, 128205, null),
                                new ProductVariant(0L, 0L, null, null, "Plan", "Enterprise", null, null, 500000.0, 0.0,
                                        null, 0.0, null, null, false, 0L, 0L, 128205, null)}),
                        ListFactory.of(new SampleWholesaleUnit[]{new SampleWholesaleUnit(0L, "tim 5 user", 5.0, true, null),
                                new SampleWholesaleUnit(0L, "tim 10 user", 10.0, true, null)}),
                        ListFactory.of(new SampleProductUnit[]{new SampleProductUnit("tim 5 user", 5.0, null, null, null, null, 60),
                                new SampleProductUnit("tim 10 user", 10.0, null, null, null, null, 60)}), 46));
                return unit;
            case 8:
                // Passes value boxed as a Long, unchanged; kind 22 does the same.
                sink.invoke(value);
                return unit;
            case 9:
                // Formats value through the grouping pattern %,d with the "," and "." arguments;
                // kinds 10 to 12, 14 to 21, 27, 28 and every kind outside 0 to 28 build the same
                // text.
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 10:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 11:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 12:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 13:
                // Zero maps to an empty string and any other value to its plain decimal text, for
                // example 42 to "42" and -5 to "-5".
                sink.invoke(value == 0L ? "" : String.valueOf(value));
                return unit;
            case 14:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 15:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 16:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 17:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 18:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 19:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 20:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 21:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 22:
                sink.invoke(value);
                return unit;
            case 23:
                // Adds 86,400,000 before passing it on; value 1,000 gives 86,401,000, and the sum
                // wraps like any long addition near Long.MAX_VALUE. Kind 24 is identical.
                sink.invoke(value + 86400000L);
                return unit;
            case 24:
                sink.invoke(value + 86400000L);
                return unit;
            case 25:
                // Adds twice the kind 23 offset, 172,800,000; value 1,000 gives 172,801,000. Kind
                // 26 is identical.
                sink.invoke(172800000L + value);
                return unit;
            case 26:
                sink.invoke(172800000L + value);
                return unit;
            case 27:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            case 28:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
            default:
                sink.invoke(NumberFormats.format(new Object[]{value}, 1, "%,d", ",", "."));
                return unit;
        }
    }

    /**
     * Sets the same three fields as the first constructor, taking sink before value.
     */
    public SampleProductSeeder(Lambda1 sink, long value, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.value = value;
    }
}
