package com.selnotor.common.base

/**
 * Marks a data class whose names must survive shrinking (it is read from and written to JSON).
 */
interface IProguardKeep
