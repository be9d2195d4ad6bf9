package Zc;

/**
 * Hilt entry-point interface under its shortened name: a Hilt entry point of the singleton component (AppComponent).
 * The hand-written component builds its children directly, so the entry-point methods were dropped
 * and it is kept only as a type the component implements.
 */
public interface a_2 {
}
