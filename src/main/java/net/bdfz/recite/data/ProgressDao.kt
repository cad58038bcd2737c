package net.bdfz.recite.data

/** The progress DAO. Its queries and writes are the blocks IndexedCallable and RowCallable, run on [database]. */
class ProgressDao(@JvmField val database: ReciteDatabase)
