package app.ui.events;

/**
 * Функциональный интерфейс для обработки событий
 */
public interface Listener {
    /**
     * Обработка события
     */
    void onEvent();
}
