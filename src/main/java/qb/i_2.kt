package qb

/**
 * The per-item state the podcast grids and blurred show lists receive beside their items (callers name it
 * itemState or handler). The lowered callers only pass it on; no caller reads a member, so it carries none.
 */
interface i_2
