package com.selnotor.common.base

/** Marks a class whose members the JSON parser fills by name, to be kept as it is. */
interface IProguardKeep
