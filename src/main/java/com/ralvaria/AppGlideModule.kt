/*
 * Registers a Glide module so that Glide's annotation processor generates the GlideApp entry
 * point.
 */
package com.ralvaria

@com.bumptech.glide.annotation.GlideModule
internal class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
