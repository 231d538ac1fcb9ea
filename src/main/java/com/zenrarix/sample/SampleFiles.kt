/*
 * Maps each VersionEnhance value to a fixed set of sample image names and turns those names into
 * absolute paths under the app's internal files directory, inside the "Sample Files" subfolder.
 * Names are kept in parallel before and after lists, where the position of a source image in its
 * before list selects the result image at the same position in the matching after list.
 * getImageResultSample relies on that pairing. getImageResultSampleV2 instead builds a result name
 * from the version's value and the digits that indexFile takes from the input name. The methods
 * only compose path strings and never check that the files exist.
 */
package com.zenrarix.sample

import android.content.Context
import android.util.Log
import com.zenrarix.Intro.apiparam.VersionEnhance
import java.io.File

/**
 * A Kotlin object is a single shared instance, so every list below is built once, on first access,
 * and the same list instances are handed to all callers for the life of the process.
 */
object SampleFiles {
    /**
     * Subfolder under Context.filesDir that every path built here points into.
     * getImageResultSample, getImageResultSampleV2 and getListSampleAnimation all join it to a
     * bare file name with "/", so the folder name contains no trailing slash.
     */
    const val FOLDER_SAMPLE = "Sample Files"

    /**
     * Resolves to the fully qualified name "com.zenrarix.sample.SampleFiles".
     */
    private val TAG = SampleFiles::class.java.name

    /**
     * Source and result names for the BASE version. The public source names can be referenced from
     * outside this object, while the private _AFTER names are reachable only through the lists and
     * lookups below. The nth plain name pairs with the nth _AFTER name only because the lists put
     * them at the same positions.
     */
    const val FILE_SAMPLE_BASE_1 = "sample_base_1.jpg"
    private const val FILE_SAMPLE_BASE_1_AFTER = "sample_base_1_after.jpg"
    const val FILE_SAMPLE_BASE_2 = "sample_base_2.jpg"
    private const val FILE_SAMPLE_BASE_2_AFTER = "sample_base_2_after.jpg"
    const val FILE_SAMPLE_BASE_3 = "sample_base_3.jpg"
    private const val FILE_SAMPLE_BASE_3_AFTER = "sample_base_3_after.jpg"

    /**
     * V2 and V3 follow the same scheme: three source images, each paired by its trailing number
     * with an "_after" result.
     */
    private const val FILE_SAMPLE_V2_1 = "sample_v2_1.jpg"
    private const val FILE_SAMPLE_V2_1_AFTER = "sample_v2_1_after.jpg"
    private const val FILE_SAMPLE_V2_2 = "sample_v2_2.jpg"
    private const val FILE_SAMPLE_V2_2_AFTER = "sample_v2_2_after.jpg"
    private const val FILE_SAMPLE_V2_3 = "sample_v2_3.jpg"
    private const val FILE_SAMPLE_V2_3_AFTER = "sample_v2_3_after.jpg"

    private const val FILE_SAMPLE_V3_1 = "sample_v3_1.jpg"
    private const val FILE_SAMPLE_V3_1_AFTER = "sample_v3_1_after.jpg"
    private const val FILE_SAMPLE_V3_2 = "sample_v3_2.jpg"
    private const val FILE_SAMPLE_V3_2_AFTER = "sample_v3_2_after.jpg"
    private const val FILE_SAMPLE_V3_3 = "sample_v3_3.jpg"
    private const val FILE_SAMPLE_V3_3_AFTER = "sample_v3_3_after.jpg"

    /**
     * A result's extension need not match its source's: the first ART_V1 result is a PNG while its
     * source is a JPG, and pairing never compares the two names.
     */
    private const val FILE_SAMPLE_ART_V1_1 = "sample_art_v1_1.jpg"
    private const val FILE_SAMPLE_ART_V1_1_AFTER = "sample_art_v1_1_after.png"
    private const val FILE_SAMPLE_ART_V1_2 = "sample_art_v1_2.jpg"
    private const val FILE_SAMPLE_ART_V1_2_AFTER = "sample_art_v1_2_after.jpg"
    private const val FILE_SAMPLE_ART_V1_3 = "sample_art_v1_3.jpg"
    private const val FILE_SAMPLE_ART_V1_3_AFTER = "sample_art_v1_3_after.jpg"

    private const val FILE_SAMPLE_ART_V2_1 = "sample_art_v2_1.jpg"
    private const val FILE_SAMPLE_ART_V2_1_AFTER = "sample_art_v2_1_after.jpg"
    private const val FILE_SAMPLE_ART_V2_2 = "sample_art_v2_2.jpg"
    private const val FILE_SAMPLE_ART_V2_2_AFTER = "sample_art_v2_2_after.jpg"
    private const val FILE_SAMPLE_ART_V2_3 = "sample_art_v2_3.jpg"
    private const val FILE_SAMPLE_ART_V2_3_AFTER = "sample_art_v2_3_after.jpg"

    private const val FILE_SAMPLE_ART_V3_1 = "sample_art_v3_1.jpg"
    private const val FILE_SAMPLE_ART_V3_1_AFTER = "sample_art_v3_1_after.jpg"
    private const val FILE_SAMPLE_ART_V3_2 = "sample_art_v3_2.jpg"
    private const val FILE_SAMPLE_ART_V3_2_AFTER = "sample_art_v3_2_after.jpg"
    private const val FILE_SAMPLE_ART_V3_3 = "sample_art_v3_3.jpg"
    private const val FILE_SAMPLE_ART_V3_3_AFTER = "sample_art_v3_3_after.jpg"

    /**
     * Animation samples have no result counterparts, and only the first two names are public.
     * getListSampleAnimation returns paths for all five, while LIST_FILE_SAMPLE_ANIMATION holds
     * only the first three.
     */
    const val FILE_SAMPLE_ANIMATION_1 = "sample_animation_1.jpg"
    const val FILE_SAMPLE_ANIMATION_2 = "sample_animation_2.jpg"
    private const val FILE_SAMPLE_ANIMATION_3 = "sample_animation_3.jpg"
    private const val FILE_SAMPLE_ANIMATION_4 = "sample_animation_4.jpg"
    private const val FILE_SAMPLE_ANIMATION_5 = "sample_animation_5.jpg"

    /**
     * The constants named ART_V4 through ART_V8 hold the sample_paint_v1 through sample_paint_v5
     * file names, and the lookups use them for PAINT_1 through PAINT_5.
     */
    private const val FILE_SAMPLE_ART_V4_1 = "sample_paint_v1_1.jpg"
    private const val FILE_SAMPLE_ART_V4_1_AFTER = "sample_paint_v1_1_after.jpg"
    private const val FILE_SAMPLE_ART_V4_2 = "sample_paint_v1_2.jpg"
    private const val FILE_SAMPLE_ART_V4_2_AFTER = "sample_paint_v1_2_after.jpg"
    private const val FILE_SAMPLE_ART_V4_3 = "sample_paint_v1_3.jpg"
    private const val FILE_SAMPLE_ART_V4_3_AFTER = "sample_paint_v1_3_after.jpg"

    private const val FILE_SAMPLE_ART_V5_1 = "sample_paint_v2_1.jpg"
    private const val FILE_SAMPLE_ART_V5_1_AFTER = "sample_paint_v2_1_after.jpg"
    private const val FILE_SAMPLE_ART_V5_2 = "sample_paint_v2_2.jpg"
    private const val FILE_SAMPLE_ART_V5_2_AFTER = "sample_paint_v2_2_after.jpg"
    private const val FILE_SAMPLE_ART_V5_3 = "sample_paint_v2_3.jpg"
    private const val FILE_SAMPLE_ART_V5_3_AFTER = "sample_paint_v2_3_after.jpg"

    private const val FILE_SAMPLE_ART_V6_1 = "sample_paint_v3_1.jpg"
    private const val FILE_SAMPLE_ART_V6_1_AFTER = "sample_paint_v3_1_after.jpg"
    private const val FILE_SAMPLE_ART_V6_2 = "sample_paint_v3_2.jpg"
    private const val FILE_SAMPLE_ART_V6_2_AFTER = "sample_paint_v3_2_after.jpg"
    private const val FILE_SAMPLE_ART_V6_3 = "sample_paint_v3_3.jpg"
    private const val FILE_SAMPLE_ART_V6_3_AFTER = "sample_paint_v3_3_after.jpg"

    private const val FILE_SAMPLE_ART_V7_1 = "sample_paint_v4_1.jpg"
    private const val FILE_SAMPLE_ART_V7_1_AFTER = "sample_paint_v4_1_after.jpg"
    private const val FILE_SAMPLE_ART_V7_2 = "sample_paint_v4_2.jpg"
    private const val FILE_SAMPLE_ART_V7_2_AFTER = "sample_paint_v4_2_after.jpg"
    private const val FILE_SAMPLE_ART_V7_3 = "sample_paint_v4_3.jpg"
    private const val FILE_SAMPLE_ART_V7_3_AFTER = "sample_paint_v4_3_after.jpg"

    private const val FILE_SAMPLE_ART_V8_1 = "sample_paint_v5_1.jpg"
    private const val FILE_SAMPLE_ART_V8_1_AFTER = "sample_paint_v5_1_after.jpg"
    private const val FILE_SAMPLE_ART_V8_2 = "sample_paint_v5_2.jpg"
    private const val FILE_SAMPLE_ART_V8_2_AFTER = "sample_paint_v5_2_after.jpg"
    private const val FILE_SAMPLE_ART_V8_3 = "sample_paint_v5_3.jpg"
    private const val FILE_SAMPLE_ART_V8_3_AFTER = "sample_paint_v5_3_after.jpg"

    private const val FILE_SAMPLE_COLOR_V1_1 = "color_1_1.jpg"
    private const val FILE_SAMPLE_COLOR_V1_1_AFTER = "color_1_1_after.jpg"
    private const val FILE_SAMPLE_COLOR_V1_2 = "color_1_2.jpg"
    private const val FILE_SAMPLE_COLOR_V1_2_AFTER = "color_1_2_after.jpg"
    private const val FILE_SAMPLE_COLOR_V1_3 = "color_1_3.jpg"
    private const val FILE_SAMPLE_COLOR_V1_3_AFTER = "color_1_3_after.jpg"

    /**
     * These hold the same strings as the BASE constants, so the _4K version resolves to exactly
     * the same before and after files as BASE.
     */
    private const val FILE_SAMPLE_4K_1 = "sample_base_1.jpg"
    private const val FILE_SAMPLE_4K_1_AFTER = "sample_base_1_after.jpg"
    private const val FILE_SAMPLE_4K_2 = "sample_base_2.jpg"
    private const val FILE_SAMPLE_4K_2_AFTER = "sample_base_2_after.jpg"
    private const val FILE_SAMPLE_4K_3 = "sample_base_3.jpg"
    private const val FILE_SAMPLE_4K_3_AFTER = "sample_base_3_after.jpg"

    private const val FILE_SAMPLE_VAR_1 = "sample_var_1.jpg"
    private const val FILE_SAMPLE_VAR_1_AFTER = "sample_var_1_after.jpg"
    private const val FILE_SAMPLE_VAR_2 = "sample_var_2.jpg"
    private const val FILE_SAMPLE_VAR_2_AFTER = "sample_var_2_after.jpg"
    private const val FILE_SAMPLE_VAR_3 = "sample_var_3.jpg"
    private const val FILE_SAMPLE_VAR_3_AFTER = "sample_var_3_after.jpg"

    /**
     * For ART and ANIME the result names use a different pattern from their sources and mix PNG
     * and JPG. The lookups never derive one name from the other; they pair them purely by list
     * position.
     */
    private const val FILE_SAMPLE_ART_1 = "sample_art_1_before.jpg"
    private const val FILE_SAMPLE_ART_1_AFTER = "sample_art_1_affter.png"
    private const val FILE_SAMPLE_ART_2 = "sample_art_2_before.jpg"
    private const val FILE_SAMPLE_ART_2_AFTER = "sample_art_2_affter.png"
    private const val FILE_SAMPLE_ART_3 = "sample_art_3_before.jpg"
    private const val FILE_SAMPLE_ART_3_AFTER = "sample_art_3_affter.jpg"

    private const val FILE_SAMPLE_ANIME_1 = "sample_anm_1_before.jpg"
    private const val FILE_SAMPLE_ANIME_1_AFTER = "sample_anm_1_affter.png"
    private const val FILE_SAMPLE_ANIME_2 = "sample_anm_2_before.jpg"
    private const val FILE_SAMPLE_ANIME_2_AFTER = "sample_anm_2_affter.jpg"
    private const val FILE_SAMPLE_ANIME_3 = "sample_anm_3_before.jpg"
    private const val FILE_SAMPLE_ANIME_3_AFTER = "sample_anm_3_affter.jpg"

    private const val FILE_SAMPLE_REMOVE_OBJ_1 = "sample_remove_obj_1.jpg"
    private const val FILE_SAMPLE_REMOVE_OBJ_1_AFTER = "sample_remove_obj_1_after.jpg"
    private const val FILE_SAMPLE_REMOVE_OBJ_2 = "sample_remove_obj_2.jpg"
    private const val FILE_SAMPLE_REMOVE_OBJ_2_AFTER = "sample_remove_obj_2_after.jpg"
    private const val FILE_SAMPLE_REMOVE_OBJ_3 = "sample_remove_obj_3.jpg"
    private const val FILE_SAMPLE_REMOVE_OBJ_3_AFTER = "sample_remove_obj_3_after.jpg"

    private const val FILE_SAMPLE_HAIR_COLOR_1 = "sample_hair_color_1.jpg"
    private const val FILE_SAMPLE_HAIR_COLOR_1_AFTER = "sample_hair_color_1.jpg"
    private const val FILE_SAMPLE_HAIR_COLOR_2 = "sample_hair_color_2.jpg"
    private const val FILE_SAMPLE_HAIR_COLOR_2_AFTER = "sample_hair_color_2.jpg"
    private const val FILE_SAMPLE_HAIR_COLOR_3 = "sample_hair_color_3.jpg"
    private const val FILE_SAMPLE_HAIR_COLOR_3_AFTER = "sample_hair_color_3.jpg"


    /**
     * Read-only list of every sample name, with sources and results together. Because the 4K
     * constants repeat the BASE strings, some names appear twice, so anything that counts or
     * iterates over this list sees those entries twice.
     */
    val LIST_ITEM_FILE_SAMPLE = listOf(
        FILE_SAMPLE_BASE_1, FILE_SAMPLE_BASE_2, FILE_SAMPLE_BASE_3,
        FILE_SAMPLE_BASE_1_AFTER, FILE_SAMPLE_BASE_2_AFTER, FILE_SAMPLE_BASE_3_AFTER,

        FILE_SAMPLE_V2_1, FILE_SAMPLE_V2_2, FILE_SAMPLE_V2_3,
        FILE_SAMPLE_V2_1_AFTER, FILE_SAMPLE_V2_2_AFTER, FILE_SAMPLE_V2_3_AFTER,
        FILE_SAMPLE_V3_1, FILE_SAMPLE_V3_2, FILE_SAMPLE_V3_3,
        FILE_SAMPLE_V3_1_AFTER, FILE_SAMPLE_V3_2_AFTER, FILE_SAMPLE_V3_3_AFTER,

        FILE_SAMPLE_ART_V1_1, FILE_SAMPLE_ART_V1_2, FILE_SAMPLE_ART_V1_3,
        FILE_SAMPLE_ART_V1_1_AFTER, FILE_SAMPLE_ART_V1_2_AFTER, FILE_SAMPLE_ART_V1_3_AFTER,
        FILE_SAMPLE_ART_V2_1, FILE_SAMPLE_ART_V2_2, FILE_SAMPLE_ART_V2_3,
        FILE_SAMPLE_ART_V2_1_AFTER, FILE_SAMPLE_ART_V2_2_AFTER, FILE_SAMPLE_ART_V2_3_AFTER,
        FILE_SAMPLE_ART_V3_1, FILE_SAMPLE_ART_V3_2, FILE_SAMPLE_ART_V3_3,
        FILE_SAMPLE_ART_V3_1_AFTER, FILE_SAMPLE_ART_V3_2_AFTER, FILE_SAMPLE_ART_V3_3_AFTER,

        FILE_SAMPLE_ANIMATION_1, FILE_SAMPLE_ANIMATION_2, FILE_SAMPLE_ANIMATION_3,
        FILE_SAMPLE_ANIMATION_4, FILE_SAMPLE_ANIMATION_5,

        FILE_SAMPLE_ART_V4_1, FILE_SAMPLE_ART_V4_2, FILE_SAMPLE_ART_V4_3,
        FILE_SAMPLE_ART_V4_1_AFTER, FILE_SAMPLE_ART_V4_2_AFTER, FILE_SAMPLE_ART_V4_3_AFTER,
        FILE_SAMPLE_ART_V5_1, FILE_SAMPLE_ART_V5_2, FILE_SAMPLE_ART_V5_3,
        FILE_SAMPLE_ART_V5_1_AFTER, FILE_SAMPLE_ART_V5_2_AFTER, FILE_SAMPLE_ART_V5_3_AFTER,
        FILE_SAMPLE_ART_V6_1, FILE_SAMPLE_ART_V6_2, FILE_SAMPLE_ART_V6_3,
        FILE_SAMPLE_ART_V6_1_AFTER, FILE_SAMPLE_ART_V6_2_AFTER, FILE_SAMPLE_ART_V6_3_AFTER,
        FILE_SAMPLE_ART_V7_1, FILE_SAMPLE_ART_V7_2, FILE_SAMPLE_ART_V7_3,
        FILE_SAMPLE_ART_V7_1_AFTER, FILE_SAMPLE_ART_V7_2_AFTER, FILE_SAMPLE_ART_V7_3_AFTER,
        FILE_SAMPLE_ART_V8_1, FILE_SAMPLE_ART_V8_2, FILE_SAMPLE_ART_V8_3,
        FILE_SAMPLE_ART_V8_1_AFTER, FILE_SAMPLE_ART_V8_2_AFTER, FILE_SAMPLE_ART_V8_3_AFTER,

        FILE_SAMPLE_COLOR_V1_1, FILE_SAMPLE_COLOR_V1_2, FILE_SAMPLE_COLOR_V1_3,
        FILE_SAMPLE_COLOR_V1_1_AFTER, FILE_SAMPLE_COLOR_V1_2_AFTER, FILE_SAMPLE_COLOR_V1_3_AFTER,

        FILE_SAMPLE_4K_1, FILE_SAMPLE_4K_2, FILE_SAMPLE_4K_3,
        FILE_SAMPLE_4K_1_AFTER, FILE_SAMPLE_4K_2_AFTER, FILE_SAMPLE_4K_3_AFTER,

        FILE_SAMPLE_VAR_1, FILE_SAMPLE_VAR_2, FILE_SAMPLE_VAR_3,
        FILE_SAMPLE_VAR_1_AFTER, FILE_SAMPLE_VAR_2_AFTER, FILE_SAMPLE_VAR_3_AFTER,

        FILE_SAMPLE_ART_1, FILE_SAMPLE_ART_2, FILE_SAMPLE_ART_3,
        FILE_SAMPLE_ART_1_AFTER, FILE_SAMPLE_ART_2_AFTER, FILE_SAMPLE_ART_3_AFTER,

        FILE_SAMPLE_ANIME_1, FILE_SAMPLE_ANIME_2, FILE_SAMPLE_ANIME_3,
        FILE_SAMPLE_ANIME_1_AFTER, FILE_SAMPLE_ANIME_2_AFTER, FILE_SAMPLE_ANIME_3_AFTER,

        FILE_SAMPLE_REMOVE_OBJ_1_AFTER,FILE_SAMPLE_REMOVE_OBJ_2_AFTER, FILE_SAMPLE_REMOVE_OBJ_3_AFTER,
        FILE_SAMPLE_REMOVE_OBJ_1, FILE_SAMPLE_REMOVE_OBJ_2, FILE_SAMPLE_REMOVE_OBJ_3,

        FILE_SAMPLE_HAIR_COLOR_1, FILE_SAMPLE_HAIR_COLOR_2, FILE_SAMPLE_HAIR_COLOR_3,
        FILE_SAMPLE_HAIR_COLOR_1_AFTER, FILE_SAMPLE_HAIR_COLOR_2_AFTER, FILE_SAMPLE_HAIR_COLOR_3_AFTER
    )

    /**
     * The before and after lists per version are MutableList and publicly reachable.
     * getImageResultSample assumes the two lists of a version stay the same length and in matching
     * order, so adding, removing or reordering an entry in one list without the other shifts every
     * later pairing.
     */
    val LIST_FILE_SAMPLE_BASE_BEFORE = mutableListOf(
        FILE_SAMPLE_BASE_1, FILE_SAMPLE_BASE_2, FILE_SAMPLE_BASE_3
    )
    val LIST_FILE_SAMPLE_BASE_AFTER = mutableListOf(
        FILE_SAMPLE_BASE_1_AFTER, FILE_SAMPLE_BASE_2_AFTER, FILE_SAMPLE_BASE_3_AFTER
    )

    val LIST_FILE_SAMPLE_V2_BEFORE = mutableListOf(
        FILE_SAMPLE_V2_1, FILE_SAMPLE_V2_2, FILE_SAMPLE_V2_3
    )
    val LIST_FILE_SAMPLE_V2_AFTER = mutableListOf(
        FILE_SAMPLE_V2_1_AFTER, FILE_SAMPLE_V2_2_AFTER, FILE_SAMPLE_V2_3_AFTER
    )

    val LIST_FILE_SAMPLE_V3_BEFORE = mutableListOf(
        FILE_SAMPLE_V3_1, FILE_SAMPLE_V3_2, FILE_SAMPLE_V3_3
    )
    val LIST_FILE_SAMPLE_V3_AFTER = mutableListOf(
        FILE_SAMPLE_V3_1_AFTER, FILE_SAMPLE_V3_2_AFTER, FILE_SAMPLE_V3_3_AFTER
    )

    val LIST_FILE_SAMPLE_ART_V1_BEFORE = mutableListOf(
        FILE_SAMPLE_ART_V1_1, FILE_SAMPLE_ART_V1_2, FILE_SAMPLE_ART_V1_3
    )
    val LIST_FILE_SAMPLE_ART_V1_AFTER = mutableListOf(
        FILE_SAMPLE_ART_V1_1_AFTER, FILE_SAMPLE_ART_V1_2_AFTER, FILE_SAMPLE_ART_V1_3_AFTER
    )

    val LIST_FILE_SAMPLE_ART_V2_BEFORE = mutableListOf(
        FILE_SAMPLE_ART_V2_1, FILE_SAMPLE_ART_V2_2, FILE_SAMPLE_ART_V2_3
    )
    val LIST_FILE_SAMPLE_ART_V2_AFTER = mutableListOf(
        FILE_SAMPLE_ART_V2_1_AFTER, FILE_SAMPLE_ART_V2_2_AFTER, FILE_SAMPLE_ART_V2_3_AFTER
    )

    val LIST_FILE_SAMPLE_ART_V3_BEFORE = mutableListOf(
        FILE_SAMPLE_ART_V3_1, FILE_SAMPLE_ART_V3_2, FILE_SAMPLE_ART_V3_3
    )
    val LIST_FILE_SAMPLE_ART_V3_AFTER = mutableListOf(
        FILE_SAMPLE_ART_V3_1_AFTER, FILE_SAMPLE_ART_V3_2_AFTER, FILE_SAMPLE_ART_V3_3_AFTER
    )

    /**
     * A single list serves as both the before and the after list for ANIM, so getImageResultSample
     * with ANIM maps a name back to itself. For example, "sample_animation_2.jpg" gives index 1
     * and resolves to the same file.
     */
    val LIST_FILE_SAMPLE_ANIMATION = mutableListOf(
        FILE_SAMPLE_ANIMATION_1, FILE_SAMPLE_ANIMATION_2, FILE_SAMPLE_ANIMATION_3
    )

    val LIST_FILE_SAMPLE_ART_V4_BEFORE = mutableListOf(
        FILE_SAMPLE_ART_V4_1, FILE_SAMPLE_ART_V4_2, FILE_SAMPLE_ART_V4_3
    )
    val LIST_FILE_SAMPLE_ART_V4_AFTER = mutableListOf(
        FILE_SAMPLE_ART_V4_1_AFTER, FILE_SAMPLE_ART_V4_2_AFTER, FILE_SAMPLE_ART_V4_3_AFTER
    )

    val LIST_FILE_SAMPLE_ART_V5_BEFORE = mutableListOf(
        FILE_SAMPLE_ART_V5_1, FILE_SAMPLE_ART_V5_2, FILE_SAMPLE_ART_V5_3
    )
    val LIST_FILE_SAMPLE_ART_V5_AFTER = mutableListOf(
        FILE_SAMPLE_ART_V5_1_AFTER, FILE_SAMPLE_ART_V5_2_AFTER, FILE_SAMPLE_ART_V5_3_AFTER
    )

    val LIST_FILE_SAMPLE_ART_V6_BEFORE = mutableListOf(
        FILE_SAMPLE_ART_V6_1, FILE_SAMPLE_ART_V6_2, FILE_SAMPLE_ART_V6_3
    )
    val LIST_FILE_SAMPLE_ART_V6_AFTER = mutableListOf(
        FILE_SAMPLE_ART_V6_1_AFTER, FILE_SAMPLE_ART_V6_2_AFTER, FILE_SAMPLE_ART_V6_3_AFTER
    )

    val LIST_FILE_SAMPLE_ART_V7_BEFORE = mutableListOf(
        FILE_SAMPLE_ART_V7_1, FILE_SAMPLE_ART_V7_2, FILE_SAMPLE_ART_V7_3
    )
    val LIST_FILE_SAMPLE_ART_V7_AFTER = mutableListOf(
        FILE_SAMPLE_ART_V7_1_AFTER, FILE_SAMPLE_ART_V7_2_AFTER, FILE_SAMPLE_ART_V7_3_AFTER
    )

    val LIST_FILE_SAMPLE_ART_V8_BEFORE = mutableListOf(
        FILE_SAMPLE_ART_V8_1, FILE_SAMPLE_ART_V8_2, FILE_SAMPLE_ART_V8_3
    )
    val LIST_FILE_SAMPLE_ART_V8_AFTER = mutableListOf(
        FILE_SAMPLE_ART_V8_1_AFTER, FILE_SAMPLE_ART_V8_2_AFTER, FILE_SAMPLE_ART_V8_3_AFTER
    )

    val LIST_FILE_SAMPLE_COLOR_V1_BEFORE = mutableListOf(
        FILE_SAMPLE_COLOR_V1_1, FILE_SAMPLE_COLOR_V1_2, FILE_SAMPLE_COLOR_V1_3
    )
    val LIST_FILE_SAMPLE_COLOR_V1_AFTER = mutableListOf(
        FILE_SAMPLE_COLOR_V1_1_AFTER, FILE_SAMPLE_COLOR_V1_2_AFTER, FILE_SAMPLE_COLOR_V1_3_AFTER
    )

    /**
     * The 4K and VAR lists are declared interleaved, yet each before list still pairs with its own
     * after list of the same group.
     */
    val LIST_FILE_SAMPLE_4K_BEFORE = mutableListOf(
        FILE_SAMPLE_4K_1, FILE_SAMPLE_4K_2, FILE_SAMPLE_4K_3
    )
    val LIST_FILE_SAMPLE_VAR_BEFORE = mutableListOf(
        FILE_SAMPLE_VAR_1, FILE_SAMPLE_VAR_2, FILE_SAMPLE_VAR_3
    )
    val LIST_FILE_SAMPLE_4K_AFTER = mutableListOf(
        FILE_SAMPLE_4K_1_AFTER, FILE_SAMPLE_4K_2_AFTER, FILE_SAMPLE_4K_3_AFTER
    )
    val LIST_FILE_SAMPLE_VAR_AFTER = mutableListOf(
        FILE_SAMPLE_VAR_1_AFTER, FILE_SAMPLE_VAR_2_AFTER, FILE_SAMPLE_VAR_3_AFTER
    )

    val LIST_FILE_SAMPLE_ART_AFTER = mutableListOf(
        FILE_SAMPLE_ART_1_AFTER, FILE_SAMPLE_ART_2_AFTER, FILE_SAMPLE_ART_3_AFTER
    )
    val LIST_FILE_SAMPLE_ANIME_AFTER = mutableListOf(
        FILE_SAMPLE_ANIME_1_AFTER, FILE_SAMPLE_ANIME_2_AFTER, FILE_SAMPLE_ANIME_3_AFTER
    )
    val LIST_FILE_SAMPLE_ART_BEFORE = mutableListOf(
        FILE_SAMPLE_ART_1, FILE_SAMPLE_ART_2, FILE_SAMPLE_ART_3
    )
    val LIST_FILE_SAMPLE_ANIME_BEFORE = mutableListOf(
        FILE_SAMPLE_ANIME_1, FILE_SAMPLE_ANIME_2, FILE_SAMPLE_ANIME_3
    )

    /**
     * These lists use camelCase names but play the same role as the upper-case lists: parallel
     * before and after names, paired by position.
     */
    val listFileSampleRemoveObjBefore = mutableListOf(
        FILE_SAMPLE_REMOVE_OBJ_1, FILE_SAMPLE_REMOVE_OBJ_2, FILE_SAMPLE_REMOVE_OBJ_3
    )
    val listFileSampleRemoveObjAfter = mutableListOf(
        FILE_SAMPLE_REMOVE_OBJ_1_AFTER, FILE_SAMPLE_REMOVE_OBJ_2_AFTER, FILE_SAMPLE_REMOVE_OBJ_3_AFTER
    )

    val listFileSampleHairColorBefore = mutableListOf(
        FILE_SAMPLE_HAIR_COLOR_1, FILE_SAMPLE_HAIR_COLOR_2, FILE_SAMPLE_HAIR_COLOR_3
    )
    val listFileSampleHairColorAfter = mutableListOf(
        FILE_SAMPLE_HAIR_COLOR_1_AFTER, FILE_SAMPLE_HAIR_COLOR_2_AFTER, FILE_SAMPLE_HAIR_COLOR_3_AFTER
    )

    /**
     * Absolute path of the app-private files directory. Every sample path here is this string,
     * then FOLDER_SAMPLE, then a file name.
     */
    fun getFileDir(context: Context): String {
        return context.filesDir.absolutePath
    }

    /**
     * Selects the source-image list for a version. The when has no else branch, so it must cover
     * every VersionEnhance constant, and adding a new constant fails to compile until a branch is
     * added here and in getListImageAfter. The result is the shared mutable list itself, typed as
     * List.
     */
    fun getListImageBefore(enhanceVersion: VersionEnhance): List<String> {
        return when(enhanceVersion) {
            VersionEnhance.BASE -> LIST_FILE_SAMPLE_BASE_BEFORE
            VersionEnhance.V2 -> LIST_FILE_SAMPLE_V2_BEFORE
            VersionEnhance.V3 -> LIST_FILE_SAMPLE_V3_BEFORE
            VersionEnhance.ART_V1 -> LIST_FILE_SAMPLE_ART_V1_BEFORE
            VersionEnhance.ART_V2 -> LIST_FILE_SAMPLE_ART_V2_BEFORE
            VersionEnhance.ART_V3 -> LIST_FILE_SAMPLE_ART_V3_BEFORE
            VersionEnhance.ANIM -> LIST_FILE_SAMPLE_ANIMATION
            VersionEnhance.PAINT_1 -> LIST_FILE_SAMPLE_ART_V4_BEFORE
            VersionEnhance.PAINT_2 -> LIST_FILE_SAMPLE_ART_V5_BEFORE
            VersionEnhance.PAINT_3 -> LIST_FILE_SAMPLE_ART_V6_BEFORE
            VersionEnhance.PAINT_4 -> LIST_FILE_SAMPLE_ART_V7_BEFORE
            VersionEnhance.PAINT_5 -> LIST_FILE_SAMPLE_ART_V8_BEFORE
            VersionEnhance.COLOR -> LIST_FILE_SAMPLE_COLOR_V1_BEFORE
            VersionEnhance._4K -> LIST_FILE_SAMPLE_4K_BEFORE
            // The explicit return gives the same result as the other branches, which yield their
            // list as the value of the when.
            VersionEnhance.VAR -> return LIST_FILE_SAMPLE_VAR_BEFORE
            VersionEnhance.ART -> LIST_FILE_SAMPLE_ART_BEFORE
            VersionEnhance.ANIME -> LIST_FILE_SAMPLE_ANIME_BEFORE
            VersionEnhance.REMOVE_OBJ -> listFileSampleRemoveObjBefore
            VersionEnhance.HAIR_COLOR -> listFileSampleHairColorBefore
        }
    }

    /**
     * Mirror of getListImageBefore that supplies the result list for the same version. Each branch
     * must name the after list paired with the before list that getListImageBefore picks for that
     * version, or getImageResultSample returns the wrong result file.
     */
    private fun getListImageAfter(enhanceVersion: VersionEnhance): List<String> {
        return when(enhanceVersion) {
            VersionEnhance.BASE -> LIST_FILE_SAMPLE_BASE_AFTER
            VersionEnhance.V2 -> LIST_FILE_SAMPLE_V2_AFTER
            VersionEnhance.V3 -> LIST_FILE_SAMPLE_V3_AFTER
            VersionEnhance.ART_V1 -> LIST_FILE_SAMPLE_ART_V1_AFTER
            VersionEnhance.ART_V2 -> LIST_FILE_SAMPLE_ART_V2_AFTER
            VersionEnhance.ART_V3 -> LIST_FILE_SAMPLE_ART_V3_AFTER
            VersionEnhance.ANIM -> LIST_FILE_SAMPLE_ANIMATION
            VersionEnhance.PAINT_1 -> LIST_FILE_SAMPLE_ART_V4_AFTER
            VersionEnhance.PAINT_2 -> LIST_FILE_SAMPLE_ART_V5_AFTER
            VersionEnhance.PAINT_3 -> LIST_FILE_SAMPLE_ART_V6_AFTER
            VersionEnhance.PAINT_4 -> LIST_FILE_SAMPLE_ART_V7_AFTER
            VersionEnhance.PAINT_5 -> LIST_FILE_SAMPLE_ART_V8_AFTER
            VersionEnhance.COLOR -> LIST_FILE_SAMPLE_COLOR_V1_AFTER
            VersionEnhance._4K -> LIST_FILE_SAMPLE_4K_AFTER
            VersionEnhance.VAR -> return LIST_FILE_SAMPLE_VAR_AFTER
            VersionEnhance.ART -> LIST_FILE_SAMPLE_ART_AFTER
            VersionEnhance.ANIME -> LIST_FILE_SAMPLE_ANIME_AFTER
            VersionEnhance.REMOVE_OBJ -> listFileSampleRemoveObjAfter
            VersionEnhance.HAIR_COLOR -> listFileSampleHairColorAfter
        }
    }

    /**
     * Resolves the result image shown for a sample source image. The source's position in the
     * version's before list selects the entry at the same position in the after list. fileName
     * must be a bare name such as the output of getFileNameFromPath, because a full path never
     * matches a list entry.
     */
    fun getImageResultSample(context: Context, enhanceVersion: VersionEnhance, fileName: String): String {
        val listImageBefore = getListImageBefore(enhanceVersion)
        val listImageAfter = getListImageAfter(enhanceVersion)
        // A name not found in the before list falls back to position 0 instead of failing. For
        // example, BASE with "sample_base_2.jpg" gives index 1, while BASE with "unknown.jpg"
        // gives index 0 and returns the first BASE result.
        val indext = if(listImageBefore.indexOf(fileName) != -1)
            listImageBefore.indexOf(fileName) else 0
        // The index comes from the before list but is applied to the after list, so if the after
        // list were shorter than the matched position, this indexing would throw
        // IndexOutOfBoundsException.
        val fileNameAfter = listImageAfter[indext]
        Log.e(TAG, "getImageResultSample ---> versionEnhance: ${enhanceVersion}, indext before: ${indext} , fileNameAfter: ${fileNameAfter}")
        // With BASE and "sample_base_2.jpg" this yields filesDir + "/Sample
        // Files/sample_base_2_after.jpg". File only builds the path and performs no existence
        // check.
        return File(getFileDir(context), "$FOLDER_SAMPLE/$fileNameAfter").absolutePath
    }

    /**
     * Builds a result path without the lists, by combining the version's value with the number
     * taken from the source name. The name lists and the lookups above play no part in this
     * method.
     */
    fun getImageResultSampleV2(context: Context, enhanceVersion: VersionEnhance, fileName: String): String {
        // Index is a string of digits. It is empty when the name has no digits directly before a
        // trailing ".jpg", for example "sample_base_1_after.jpg".
        val index = indexFile(fileName)

        // The version's value is trimmed and upper-cased before being placed between the fixed
        // prefix and "_" + index + ".jpg". For "sample_v2_3.jpg" the name therefore ends in
        // "_3.jpg", with the transformed value just before it.
        val fileNameAfter = "FILE_SAMPLE_V2_${enhanceVersion.value.uppercase().trim()}_${index}.jpg"

        // The path is composed the same way as in getImageResultSample, so both methods point into
        // the same FOLDER_SAMPLE folder.
        return File(getFileDir(context), "$FOLDER_SAMPLE/$fileNameAfter").absolutePath
    }

    /**
     * Returns a new ArrayList on each call, so callers may modify it without affecting the
     * object's state. It holds absolute paths for all five animation samples in numeric order,
     * unlike LIST_FILE_SAMPLE_ANIMATION, which names only three.
     */
    fun getListSampleAnimation(context: Context): ArrayList<String>{
        val listSampleAnimation: ArrayList<String> = arrayListOf()
        val filesDir = context.filesDir
        listSampleAnimation.add(
            File(filesDir, "$FOLDER_SAMPLE/$FILE_SAMPLE_ANIMATION_1").absolutePath
        )
        listSampleAnimation.add(
            File(filesDir, "$FOLDER_SAMPLE/$FILE_SAMPLE_ANIMATION_2").absolutePath
        )
        listSampleAnimation.add(
            File(filesDir, "$FOLDER_SAMPLE/$FILE_SAMPLE_ANIMATION_3").absolutePath
        )
        listSampleAnimation.add(
            File(filesDir, "$FOLDER_SAMPLE/$FILE_SAMPLE_ANIMATION_4").absolutePath
        )
        listSampleAnimation.add(
            File(filesDir, "$FOLDER_SAMPLE/$FILE_SAMPLE_ANIMATION_5").absolutePath
        )
        // Logs each path at debug level under its own tag, which makes the resolved folder visible
        // when sample files fail to load.
        listSampleAnimation.forEach {
            Log.d("SampleAnimation", "path: $it")
        }
        return listSampleAnimation
    }

    /**
     * Returns the text after the last "/". With no slash, lastIndexOf gives -1, so the start index
     * is 0 and the whole string comes back. A path ending in "/" yields an empty string. For
     * example, "/data/x/Sample Files/sample_v2_1.jpg" gives "sample_v2_1.jpg". Only forward
     * slashes count as separators.
     */
    fun getFileNameFromPath(path: String): String {
        val s = path.substring(path.lastIndexOf("/") + 1)
        Log.d(TAG, "getFileNameFromPath  $s")
        // The substring is computed a second time here rather than returning the logged value, but
        // it gives the same result because the path is unchanged.
        return path.substring(path.lastIndexOf("/") + 1)
    }

    // Digits right before a trailing ".jpg", or an empty string when there are none.
    fun indexFile(filename: String): String {
        // The pattern is anchored to the end of the name and is case-sensitive, and groupValues[1]
        // is the captured run of digits. For example, "sample_art_v1_12.jpg" gives "12". A ".png"
        // name or ".JPG" gives no match, and find returning null leads to the empty string.
        return Regex("(\\d+)\\.jpg\$").find(filename)?.groupValues?.get(1) ?: ""
    }
}
