package com.elrivia.sun.event

/** A prescription template (or past prescription) chosen to fill the prescription with; type 0: a template. */
class TemplateIdEvent(val id: Long, val type: Int)
